/*
 * Mutable wrapper around one CountryCodesItemViewModel so the item can be passed as a single
 * object; the setter replaces the held item in place.
 */
package app.event.model;

import com.sf.login.CountryCodesItemViewModel;

public class CountryCodeHolder {
    private CountryCodesItemViewModel countryCodeItem;
    
    public CountryCodeHolder(CountryCodesItemViewModel countryCodeItem) {
        this.countryCodeItem = countryCodeItem;
    }
    
    public CountryCodesItemViewModel getCountryCodeItem() {
        return countryCodeItem;
    }
    
    public void setCountryCodeItem(CountryCodesItemViewModel countryCodeItem) {
        this.countryCodeItem = countryCodeItem;
    }
}
