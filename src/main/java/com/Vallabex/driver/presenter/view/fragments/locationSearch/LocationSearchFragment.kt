package com.Vallabex.driver.presenter.view.fragments.locationSearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LocationSearchBinding
import app.driver.coroutines.UpdateHomeOrWorkDataCoroutine
import app.locationsearch.FragmentClickListener
import app.locationsearch.LocationSearchClickListener
import app.locationsearch.LocationSearchFragmentArgs
import app.locationsearch.LocationSearchObserver
import app.locationsearch.HiltFragmentBase
import app.locationsearch.SearchFocusChangeListener
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.view.state.SearchMode
import com.Vallabex.driver.presenter.viewmodel.LocationSearchViewModel
import kotlinx.coroutines.launch

/**
 * Location search: places for the typed text, the saved home and work places and the
 * recent ones; the chosen place goes back to the screen that opened the search (walk-in,
 * preferred destination) or is saved as home or work.
 */
class LocationSearchFragment : HiltFragmentBase() {

    @JvmField
    var binding: LocationSearchBinding? = null

    private val model: LocationSearchViewModel by viewModels()

    fun getViewModel(): LocationSearchViewModel = model

    /** What this search is for; from the "features" argument. */
    lateinit var searchMode: SearchMode

    @JvmField
    var adapterDelegate: Lazy<LocationSearchAdapter> = viewAdapter()

    /** Each view gets its own adapter, made when first read. */
    private fun viewAdapter(): Lazy<LocationSearchAdapter> = lazy { LocationSearchAdapter(this, requireView()) }

    val adapter: LocationSearchAdapter get() = adapterDelegate.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.location_search, container, false)
        binding = LocationSearchBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchMode = arguments?.let { LocationSearchFragmentArgs.fromBundle(it).features } ?: SearchMode.WALKIN
        val b = binding!!
        b.progressBar11.visibility = View.GONE
        view.findViewById<RecyclerView>(R.id.rvSearchResults).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        val savedVisible = if (searchMode.showSavedPlaces) View.VISIBLE else View.GONE
        b.homeButton.visibility = savedVisible
        b.workLayout.visibility = savedVisible
        b.tvHomeDelete.setOnClickListener(LocationSearchClickListener(this, 0))
        b.tvWorkDelete.setOnClickListener(FragmentClickListener(this, 0))
        b.searchEditText.onFocusChangeListener = SearchFocusChangeListener(this)
        b.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                model.search(s?.toString().orEmpty(), searchMode.minQueryLength, searchMode.showRecent)
            }
        })
        model.homeData.observe(viewLifecycleOwner, app.ui.secondarynumber.ViewStateObserver(b, this, 4))
        model.workData.observe(viewLifecycleOwner, app.secondarynumber.ViewStateObserver(b, this, 1))
        model.recentData.observe(viewLifecycleOwner) {
            if (b.searchEditText.text.isNullOrEmpty()) model.search("", searchMode.minQueryLength, searchMode.showRecent)
        }
        model.results.observe(viewLifecycleOwner, LocationSearchObserver(this, 1))
        model.liveData.observe(viewLifecycleOwner, LocationSearchObserver(this, 0))
        // A place picked on the map, or home / work chosen in a nested search.
        setFragmentResultListener("loc_map") { _, bundle ->
            bundle.getParcelable<LocSearchItemData>("tg_loc_search")?.let { onLocationSelected(it) }
        }
        setFragmentResultListener("rq_wrk_hm") { _, bundle ->
            val mode = bundle.getSerializable("tg_sech") as SearchMode?
            val item = bundle.getParcelable<LocSearchItemData>("tg_loc_search")
            model.viewModelScope.launch(block = UpdateHomeOrWorkDataCoroutine(mode, item, model))
        }
    }

    /** A row was chosen: find its coordinate, then hand it back. */
    fun selectLocation(data: LocSearchItemData) {
        binding?.progressBar11?.visibility = View.VISIBLE
        model.selectLocation(data)
    }

    fun onLocationSelected(data: LocSearchItemData) = selectLocation(data)

    fun onResultsShown() {}

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapterDelegate = viewAdapter()
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0
    }
}
