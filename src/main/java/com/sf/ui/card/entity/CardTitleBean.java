/*
 * Declares an observable bean with no fields of its own.
 */
package com.sf.ui.card.entity;

import androidx.databinding.BaseObservable;

public class CardTitleBean extends BaseObservable {
}
