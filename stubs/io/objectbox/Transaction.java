// Stand-in for ObjectBox (objectbox-java needs a native library not served for Arm): the in-memory store needs no transactions.
package io.objectbox;

public class Transaction {
    Transaction() {
    }
}
