/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package com.sf.bean;

public interface INotProguard {
}
