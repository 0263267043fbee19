/*
 * Holds four public values with no behaviour of its own; toString writes them on one line, each
 * after a label and closed by a pipe.
 */
package com.alibaba.sdk.android.httpdns.b;

public class g_2 {
	public long h;
	public long id;
	public String k;
	public String l;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("[IpRecord] ");
		sb.append("id:").append(id).append("|");
		sb.append("host_id:").append(h).append("|");
		sb.append("ip:").append(k).append("|");
		sb.append("ttl:").append(l).append("|");

		return sb.toString();
	}
}
