/*
 * Reacts to the search screen's live data, with the branch chosen by an integer type. Type 0
 * receives a picked location: it hides the progress bar and clears search focus. For a non-null
 * pick it then caches the location, posts it as a fragment result and pops the screen. Any other
 * type receives a list of results and submits it to the adapter's differ.
 */
package app.locationsearch;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.lifecycle.Observer;

import androidx.navigation.Navigation;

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
import kotlin.Pair;

import androidx.fragment.app.FragmentKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class LocationSearchObserver implements Observer {
    public final int type;
    public final LocationSearchFragment fragment;

    @Override
    public final void onChanged(Object obj) {
       final LocationSearchFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                final LocSearchItemData locSearchItemData = (LocSearchItemData) obj;
                LocationSearchBinding locationSearchBinding = fragment.binding;
                if (locationSearchBinding == null) {
                    // throw null raises a NullPointerException, so this observer must only fire
                    // while the binding is set.
                    throw null;
                }
                View progressBar11 = locationSearchBinding.progressBar11;
                androidx.navigation.NavOptions navOptions = ViewUtilsKt.defaultNavOptions;
                progressBar11.setVisibility(View.GONE);
                LocationSearchBinding locationSearchBinding2 = fragment.binding;
                if (locationSearchBinding2 != null) {
                    ((EditText) locationSearchBinding2.searchEditText).clearFocus();
                    // A null pick leaves the screen open, with only the progress bar hidden and
                    // focus cleared.
                    if (locSearchItemData != null) {
                        SearchMode.Type searchType = fragment.searchMode.getType();
                        String rq;
                        // Home and work modes answer under rq_wrk_hm, every
                        // other mode under rq_loc_search. The caller must listen on the key that
                        // matches its mode.
                        switch (searchType) {
                            case HOME:
                            case WORK:
                                rq = "rq_wrk_hm";
                                break;
                            default:
                                rq = "rq_loc_search";
                                break;
                        }
                        final LocationSearchViewModel viewModel = fragment.getViewModel();
                        // GlobalScope is tied to neither the fragment nor the view model, so the
                        // caching keeps running after the screen is popped below.
                        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CacheRecentLocationCoroutine(viewModel, locSearchItemData, null));
                        Pair[] pairs = new Pair[2];
                        pairs[0] = new Pair<>("tg_loc_search", locSearchItemData);
                        SearchMode searchMode = fragment.searchMode;
                        // The result bundle holds the pick under tg_loc_search and the current
                        // mode under tg_sech. For example, a pick made in WORK mode goes out under
                        // rq_wrk_hm together with that WORK SearchMode.
                        pairs[1] = new Pair<>("tg_sech", searchMode);
                        FragmentKt.setFragmentResult(fragment, rq, androidx.core.os.BundleKt.bundleOf(pairs));
                        // Pops only after the result is posted. requireView() throws
                        // IllegalStateException if the view is already gone.
                        Navigation.findNavController(fragment.requireView()).popBackStack();
                        break;
                    }
                    break;
                } else {
                    // The second read of the binding follows the same NullPointerException rule.
                    throw null;
                }
            }
            default: {
                List list = (List) obj;
                LocationSearchAdapter adapter = fragment.getAdapter();
                kotlin.jvm.functions.Function0<kotlin.Unit> onListCommitted = adapter.onListCommitted;
                // The commit callback runs the adapter's onListCommitted once the differ has
                // applied this list; a null list clears the adapter.
                Runnable commitCallback = onListCommitted::invoke;
                // Hands the new list to the adapter's differ.
                AsyncListDiffer differ = adapter.differ;
                differ.submitList(list, commitCallback);
                break;
            }
        }
    }

    public LocationSearchObserver(LocationSearchFragment locationSearchFragment, int type) {
        this.type = type;
        this.fragment = locationSearchFragment;
    }
}
