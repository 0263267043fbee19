// Stand-in for ObjectBox, built only where its native library is not served, as on Arm (pom.xml, profile objectbox): the in-memory store needs no transactions.
package io.objectbox;

public class Transaction {
    Transaction() {
    }
}
