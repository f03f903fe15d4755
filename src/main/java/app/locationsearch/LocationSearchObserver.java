package app.locationsearch;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.f1_2;
import androidx.lifecycle.Observer;

import b1.r_2;

import com.Vallabex.driver.presenter.model.LocSearchItemData;
import com.Vallabex.driver.presenter.view.fragments.locationSearch.LocationSearchAdapter;
import com.Vallabex.driver.presenter.view.fragments.locationSearch.LocationSearchFragment;
import com.Vallabex.driver.presenter.view.state.SearchMode;
import com.Vallabex.driver.presenter.viewmodel.LocationSearchViewModel;

import java.util.Collections;
import java.util.List;

import app.binding.LocationSearchBinding;
import app.callback.ViewUtilsKt;
import app.driver.coroutines.CacheRecentLocationCoroutine;
import app.enums.EnumUnboxingUtility;

import sd.f0_2;
import sd.o0_2;
import sd.z0_2;

/**
 * Type 0 observes the picked location and returns it to the caller. Any other type observes the
 * result list and submits it to the adapter.
 */
public final class LocationSearchObserver implements Observer {
    public final int type;
    public final LocationSearchFragment fragment;

    @Override
    public final void onChanged(Object obj) {
       final LocationSearchFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                final LocSearchItemData locSearchItemData = (LocSearchItemData) obj;
                int classInit = LocationSearchFragment.$r8$clinit;
                LocationSearchBinding locationSearchBinding = fragment.binding;
                if (locationSearchBinding == null) {
                    throw null;
                }
                View progressBar11 = locationSearchBinding.progressBar11;
                b1.p_2 navOptions = ViewUtilsKt.navOptions;
                // Progress is hidden and focus cleared even when the pick is null.
                progressBar11.setVisibility(View.GONE);
                LocationSearchBinding locationSearchBinding2 = fragment.binding;
                if (locationSearchBinding2 != null) {
                    ((EditText) locationSearchBinding2.searchEditText).clearFocus();
                    // A null pick stops here: nothing is cached, returned or popped.
                    if (locSearchItemData != null) {
                        int searchType = fragment.searchMode.searchType;
                        String rq;
                        // Home and work modes (mapped cases 1 and 2) answer under rq_wrk_hm, every
                        // other mode under rq_loc_search. The caller must listen on the key that
                        // matches its mode.
                        switch (LocationSearchFragment.WhenMappings.$EnumSwitchMapping$0[EnumUnboxingUtility.ordinal(searchType)]) {
                            case 1:
                            case 2:
                                rq = "rq_wrk_hm";
                                break;
                            default:
                                rq = "rq_loc_search";
                                break;
                        }
                        final LocationSearchViewModel viewModel = fragment.getViewModel();
                        // The pick is sent to the recent-location cache before the result is
                        // posted.
                        sd.f_2.e(z0_2.p, o0_2.b, new CacheRecentLocationCoroutine(viewModel, locSearchItemData, null), 2);
                        zc.d_2[] pairs = new zc.d_2[2];
                        pairs[0] = new zc.d_2<>("tg_loc_search", locSearchItemData);
                        SearchMode searchMode = fragment.searchMode;
                        pairs[1] = new zc.d_2<>("tg_sech", searchMode);
                        // Result keys: tg_loc_search holds the picked location, tg_sech the mode
                        // this search ran with.
                        f0_2.j(fragment, rq, d.b_2.b(pairs));
                        r_2.a(fragment.requireView()).g();
                        break;
                    }
                    break;
                } else {
                    throw null;
                }
            }
            default: {
                List list = (List) obj;
                int classInit = LocationSearchFragment.$r8$clinit;
                LocationSearchAdapter adapter = (LocationSearchAdapter) fragment.adapter$delegate.getValue();
                jd.a_2<zc.g_2> onListCommitted = adapter.onListCommitted;
                f1_2 commitCallback = new f1_2(onListCommitted, 6);
                // Hands the new list to the adapter's differ.
                androidx.recyclerview.widget.e_2 differ = adapter.differ;
                // The generation rises on every call, even for the same list, and goes along with
                // the background diff.
                int generation = ++differ.g;
                List previousList = differ.e;
                // Same instance as the current list, so no diff is made and only the commit
                // callback runs.
                if (list == previousList) {
                    commitCallback.run();
                } else {
                    List previousReadOnlyList = differ.f;
                    // No current list yet: the new list is stored with a read-only view and
                    // inserted whole, without diffing.
                    if (previousList == null) {
                        differ.e = list;
                        differ.f = Collections.unmodifiableList(list);
                        differ.a.b(0, list.size());
                        differ.a(previousReadOnlyList, commitCallback);
                    } else {
                        // Otherwise the old and new lists are diffed through the executor, tagged
                        // with this generation.
                        differ.b.a.execute(new androidx.recyclerview.widget.d_2(differ, previousList, list, generation, commitCallback));
                    }
                }
                break;
            }
        }
    }

    public LocationSearchObserver(LocationSearchFragment locationSearchFragment, int type) {
        this.type = type;
        this.fragment = locationSearchFragment;
    }
}
