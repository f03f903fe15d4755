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

import mb.GeneratedComponent;

/**
 * Fragment-level component contract. One object implements every listed injector, callback and
 * entry interface. Callers cast the component to the interface they need, so each one must stay in
 * this list or that cast fails at runtime. A new fragment's injector belongs here.
 */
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
        kb.a_2.b_2,
        GeneratedComponent {
}
