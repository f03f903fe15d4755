/*
 * Turns a tap on a cached recent location into a selection on the search fragment. The cached
 * coordinates and address parts are copied into a LocSearchItemData and passed to
 * onLocationSelected.
 */
package app.locationsearch;

import android.view.View;

import app.model.LocationCacheItem;

import com.Vallabex.driver.presenter.model.LocSearchItemData;
import com.Vallabex.driver.presenter.view.fragments.locationSearch.LocationSearchFragment;

public final class LocationCacheItemClickListener implements View.OnClickListener {
    public final int type;
    public final LocationSearchFragment fragment;
    public final LocationCacheItem cacheItem;

    @Override
    public final void onClick(View v) {
        final LocationSearchFragment fragment = this.fragment;
        // Every type value leads to the same call, so the type field does not change the outcome
        // here.
        switch (type) {
            case 0: {
                // Latitude and longitude are boxed with Double.valueOf. The three address strings
                // go in the order full, main, secondary.
                fragment.onLocationSelected(new LocSearchItemData(Double.valueOf(cacheItem.getLat()), Double.valueOf(cacheItem.getLon()), cacheItem.getFullAddress(), cacheItem.getMainAddress(), cacheItem.getSecondaryAddress()));
                break;
            }
            default: {
                fragment.onLocationSelected(new LocSearchItemData(Double.valueOf(cacheItem.getLat()), Double.valueOf(cacheItem.getLon()), cacheItem.getFullAddress(), cacheItem.getMainAddress(), cacheItem.getSecondaryAddress()));
                break;
            }
        }
    }
    public LocationCacheItemClickListener(LocationSearchFragment locationSearchFragment, LocationCacheItem locationCacheItem, int type) {
        this.type = type;
        this.fragment = locationSearchFragment;
        this.cacheItem = locationCacheItem;
    }
}
