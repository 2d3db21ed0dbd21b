/*
 * Holds a numeric uid and an account name and account ID as strings, all public fields with no
 * methods.
 */
package com.sf.bean;

public class WelfarePayInfo implements INotProguard{
    public int uid;
    public String accountName;
    public String accountID;
}
