/*
 * Holds a bonus value and its integer type in public fields.
 */
package com.sf.model;

public class BonusInfoBean implements INotProguard {

    public int bonus;
    public int bonusType;
}
