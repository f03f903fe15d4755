/*
 * Fragment-level component contract. It implements the Hilt fragment component and many per-screen
 * injector and callback interfaces, and routes each implemented method to an abstract hook that
 * the concrete component fills. Most routes take no argument and land in numbered no-argument
 * slots, several of which are shared. Only the initial-state and base-URL-updater screens pass the
 * fragment itself, through their own abstract injectors. The forwarding methods are final, so the
 * concrete component shapes behaviour only through the hooks.
 */
package app.contractor;

import app.earnings.ActionCallback;
import app.earnings.FragmentComponent;
import app.earnings.ListComponent;

import app.history.ui.HistoryFragmentComponent;
import app.history.ui.HistoryFragmentEntry;

import ridehistory.CompletedRidesFragmentInjector;
import ridehistory.Refreshable;
import ridehistory.RideFragmentInjector;
import ridehistory.RideHistoryCallback;

import app.ui.observers.AcceptedStateInjector;
import app.ui.observers.ArrivedStateInjector;
import app.ui.observers.BaseUrlUpdaterInjector;
import app.ui.observers.ExpressOtpInjector;
import app.ui.observers.InitialStateInjector;
import app.ui.observers.StartedStateInjector;

import app.device.DeviceStateInjector;

import app.ui.dnf.DnfInjector;

import app.locationsearch.LocationSearchInjector;
import app.locationsearch.LocationSearchResultInjector;

import app.ui.fragment.PrefConfirmationFragmentInjector;
import app.ui.fragment.PrefFragmentInjector;

import app.walkin.FareActionCallback;
import app.walkin.Resettable;
import app.walkin.WalkInFormInjector;
import app.walkin.WalkInInjector;

import com.Vallabex.driver.presenter.view.fragments.AcceptedState_GeneratedInjector;
import com.Vallabex.driver.presenter.view.fragments.ArrivedState_GeneratedInjector;
import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment_GeneratedInjector;
import com.Vallabex.driver.presenter.view.fragments.BaseUrlUpdaterFragment_GeneratedInjector;
import com.Vallabex.driver.presenter.view.fragments.ExpressOtpFragment_GeneratedInjector;
import com.Vallabex.driver.presenter.view.fragments.StartRideOtpFragment_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.CompletedRideList.DeliveryListFragment_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.CompletedRideList.RideListFragment_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.OsDriver.DailyOsDriverEarningsFragment_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.OsDriver.MonthlyOsDriverEaningsFragment_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.OsDriver.WeeklyOsDriverEarningsFragment_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.RideHistory.CancelledRidesFragment_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.RideHistory.CompletedRidesFragment_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.RideHistory.MissedRidesFragment_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.RideHistory.UnauthorizedRidesFragment_GeneratedInjector;
import com.Vallabex.driver.presenter.view.fragments.BaseUrlUpdaterFragment;
import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements
        HistoryFragmentComponent,
        HistoryFragmentEntry,
        FragmentComponent,
        ActionCallback,
        ListComponent,
        Refreshable,
        RideFragmentInjector,
        CompletedRidesFragmentInjector,
        RideHistoryCallback,
        AcceptedStateInjector,
        ArrivedStateInjector,
        BaseUrlUpdaterInjector,
        DeviceStateInjector,
        DnfInjector,
        ExpressOtpInjector,
        InitialStateInjector,
        StartedStateInjector,
        LocationSearchInjector,
        LocationSearchResultInjector,
        PrefConfirmationFragmentInjector,
        PrefFragmentInjector,
        Resettable,
        FareActionCallback,
        WalkInInjector,
        WalkInFormInjector,
        AcceptedState_GeneratedInjector,
        ArrivedState_GeneratedInjector,
        InitialStateFragment_GeneratedInjector,
        BaseUrlUpdaterFragment_GeneratedInjector,
        ExpressOtpFragment_GeneratedInjector,
        StartRideOtpFragment_GeneratedInjector,
        DeliveryListFragment_GeneratedInjector,
        RideListFragment_GeneratedInjector,
        DailyOsDriverEarningsFragment_GeneratedInjector,
        MonthlyOsDriverEaningsFragment_GeneratedInjector,
        WeeklyOsDriverEarningsFragment_GeneratedInjector,
        CancelledRidesFragment_GeneratedInjector,
        CompletedRidesFragment_GeneratedInjector,
        MissedRidesFragment_GeneratedInjector,
        UnauthorizedRidesFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent {

    // Fragments without injected members: one empty slot each in the component. The entries
    // below hand their calls over to a slot.
    public abstract void injectSecondFragment();

    // Reached from injectCompletedRidesFragment only.
    public abstract void injectThirdFragment();

    // Reached from refresh().
    public abstract void injectFifthFragment();

    // Reached from injectMissedRidesFragment.
    public abstract void injectSixthFragment();

    // Shared by three entries: injectExpressOtp, injectExpressOtpFragment and
    // injectStartRideOtpFragment. A change here affects all three routes.
    public abstract void injectSeventhFragment();

    // Reached from inject2().
    public abstract void injectEighthFragment();

    // Reached from the no-argument inject().
    public abstract void injectTenthFragment();

    // Reached from injectFragment().
    public abstract void injectEleventhFragment();

    // Reached from onAction().
    public abstract void injectThirteenthFragment();

    // Reached from reset().
    public abstract void injectFourteenthFragment();

    // Shared by the daily and monthly earnings routes.
    public abstract void injectFifteenthFragment();

    // Used by the weekly earnings route only.
    public abstract void injectSixteenthFragment();

    // Used by the delivery list route.
    public abstract void injectSeventeenthFragment();

    // Used by the ride list route.
    public abstract void injectEighteenthFragment();

    // Shared by the cancelled-rides and unauthorized-rides routes.
    public abstract void injectTwentyFirstFragment();

    public abstract void injectTwentySecondFragment();

    public abstract void injectTwentyThirdFragment();

    public abstract void injectTwentyFourthFragment();

    public abstract void injectTwentyFifthFragment();

    public abstract void injectTwentySixthFragment();

    // Named as an action, but it only calls the second slot; nothing else happens here.
    @Override
    public final void perform() {
        injectSecondFragment();
    }

    @Override
    public final void injectCompletedRidesFragment() {
        injectThirdFragment();
    }

    // Named refresh, yet it reloads nothing: it only calls the fifth slot.
    @Override
    public final void refresh() {
        injectFifthFragment();
    }

    @Override
    public final void injectMissedRidesFragment() {
        injectSixthFragment();
    }

    // Express-OTP route. The seventh slot also serves injectExpressOtpFragment and
    // injectStartRideOtpFragment.
    @Override
    public final void injectExpressOtp() {
        injectSeventhFragment();
    }

    @Override
    public final void injectExpressOtpFragment() {
        injectSeventhFragment();
    }

    // inject2 names no screen; its only effect is the eighth slot.
    @Override
    public final void inject2() {
        injectEighthFragment();
    }

    // The no-argument inject() runs the tenth slot and receives no fragment.
    @Override
    public final void inject() {
        injectTenthFragment();
    }

    @Override
    public final void injectFragment() {
        injectEleventhFragment();
    }

    // A callback name with no callback work: it only runs the thirteenth slot.
    @Override
    public final void onAction() {
        injectThirteenthFragment();
    }

    // Resets nothing itself; it only runs the fourteenth slot.
    @Override
    public final void reset() {
        injectFourteenthFragment();
    }

    // The start-ride OTP route lands on the same seventh slot as the express-OTP entries.
    @Override
    public final void injectStartRideOtpFragment() {
        injectSeventhFragment();
    }

    @Override
    public final void injectDeliveryListFragment() {
        injectSeventeenthFragment();
    }

    @Override
    public final void injectRideListFragment() {
        injectEighteenthFragment();
    }

    // Daily and monthly earnings share the fifteenth slot, while weekly below uses the sixteenth.
    @Override
    public final void injectDailyOsDriverEarningsFragment() {
        injectFifteenthFragment();
    }

    @Override
    public final void injectMonthlyOsDriverEaningsFragment() {
        injectFifteenthFragment();
    }

    @Override
    public final void injectWeeklyOsDriverEarningsFragment() {
        injectSixteenthFragment();
    }

    // Cancelled and unauthorized rides both land on the twenty-first slot.
    @Override
    public final void injectCancelledRidesFragment() {
        injectTwentyFirstFragment();
    }

    @Override
    public final void injectUnauthorizedRidesFragment() {
        injectTwentyFirstFragment();
    }

    // One of the two hooks that receive the fragment itself, so its members can be set. It is
    // reached from injectInitialState.
    public abstract void injectInitialStateFragment(InitialStateFragment fragment);

    // Receives the BaseUrlUpdaterFragment and is reached from injectBaseUrlUpdater.
    public abstract void injectBaseUrlUpdaterFragment(BaseUrlUpdaterFragment fragment);

    // Unlike the slot routes, this passes the fragment along to its hook.
    @Override
    public final void injectInitialState(InitialStateFragment fragment) {
        injectInitialStateFragment(fragment);
    }

    @Override
    public final void injectBaseUrlUpdater(BaseUrlUpdaterFragment fragment) {
        injectBaseUrlUpdaterFragment(fragment);
    }
}
