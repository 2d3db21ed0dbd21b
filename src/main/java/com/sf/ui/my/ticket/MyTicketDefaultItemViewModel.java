/*
 * Marker view model for the adapter's empty-list placeholder row.
 */
package com.sf.ui.my.ticket;

import com.sf.ui.base.viewmodel.BaseViewModel;

public class MyTicketDefaultItemViewModel extends BaseViewModel {
}
