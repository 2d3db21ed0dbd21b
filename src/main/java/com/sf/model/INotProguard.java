package com.sf.model;

//实现该接口的类或者接口不会被混淆
public interface INotProguard {

}
