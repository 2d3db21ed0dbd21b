/*
 * Holds one consumption record: product name, coupon value and consumption time as text.
 */
package com.sf.model;

/**
 * 消费记录
 */
public class ConsumueLogs implements INotProguard {

  public String consumeName; //产品名称
  public long   coupon;
  public String consumeDate; //消费时间
}
