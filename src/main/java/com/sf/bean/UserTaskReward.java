/*
 * Five public int counters with no methods, read and written directly.
 */
package com.sf.bean;

public class UserTaskReward implements INotProguard {
	public int couponNum;
	public int fireCoin;
	public int fireMoney;
	public int rmb;
	public int ticketNum;
}
