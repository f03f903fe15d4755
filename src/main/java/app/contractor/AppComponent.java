/*
 * Routes activity injection for every screen. Each injector or callback interface listed is met by
 * a final method that passes its activity to an abstract injectAllActivities overload, and the
 * concrete component supplies only those overloads. Java picks an overload from the argument's
 * static type at compile time, so each forwarder lands on the overload for its exact activity
 * class rather than on the BaseActivity one. Many screens have two forwarders, for example
 * inject(MainActivity) and injectMainActivity. Both reach the same overload and so behave the
 * same.
 */
package app.contractor;

import app.base.BalanceInjector;
import app.base.BaseActivity;
import app.base.BkashAddWebViewCallback;
import app.base.BkashBillPayInjector;
import app.base.BkashNumberInjector;
import app.base.ChangePasswordInjector;
import app.base.ComponentInjector;
import app.base.ConnectPassengerInjector;
import app.base.DtarAttendanceInjector;
import app.base.ForgotPasswordInjector;
import app.base.FullScreenDozeInjector;
import app.base.FullScreenRequestInjector;
import app.base.GenericWebViewInjector;
import app.base.IncentiveHistoryInjector;
import app.base.IntroSliderInjector;
import app.base.IntroSliderVideoInjector;
import app.base.LoginInjector;
import app.base.MainActivityInjector;
import app.base.CaltaNoInjector;
import app.base.PaymentHistoryInjector;
import app.base.QrInputInjector;
import app.base.RideDetailsInjector;
import app.base.SplashScreenInjector;
import app.base.TestActivityInjector;
import app.base.VehicleSelectionInjector;
import app.base.VerifyPasswordInjector;
import app.base.WeeklyEarningDetailsInjector;
import app.base.WeeklyEarningSummaryInjector;

import app.history.ui.TripClickListener;

import app.earnings.BalanceRenderer;
import app.earnings.EarningsDetailsRenderer;

import ridehistory.RideHistoryInjector;
import ridehistory.StatefulScreen;

import app.secondarynumber.SecondaryPhoneNumberEntryPoint;

import notifications.NotificationEntryInjector;
import notifications.NotificationTokenInjector;

import com.Vallabex.driver.presenter.view.activities.BalanceActivity;
import com.Vallabex.driver.presenter.view.activities.BkashAddWebViewActivity;
import com.Vallabex.driver.presenter.view.activities.BkashBillPayActivity;
import com.Vallabex.driver.presenter.view.activities.BkashNumberActivity;
import com.Vallabex.driver.presenter.view.activities.CaltaNoActivity;
import com.Vallabex.driver.presenter.view.activities.payment.CashPaymentActivity;
import com.Vallabex.driver.presenter.view.activities.settings.ChangeLanguageActivity;
import com.Vallabex.driver.presenter.view.activities.ChangePasswordActivity;
import com.Vallabex.driver.presenter.view.activities.ConnectPassengerActivity;
import com.Vallabex.driver.presenter.view.activities.DTARAttendanceActivity;
import com.Vallabex.driver.presenter.view.activities.payment.DigitalPaymentActivity;
import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory;
import com.Vallabex.driver.presenter.view.activities.review.FeedbackActivity;
import com.Vallabex.driver.presenter.view.activities.ForgotPasswordActivity;
import com.Vallabex.driver.presenter.view.activities.FullScreenDozeActivity;
import com.Vallabex.driver.presenter.view.activities.FullScreenRequestActivity;
import com.Vallabex.driver.presenter.view.activities.GenericWebView;
import com.Vallabex.driver.presenter.view.activities.settings.HelpActivity;
import com.Vallabex.driver.presenter.view.activities.settings.HelpWebViewActivity;
import com.Vallabex.driver.presenter.view.activities.IncentiveHistoryActivity;
import com.Vallabex.driver.presenter.view.activities.IntroSlider;
import com.Vallabex.driver.presenter.view.activities.IntroSliderVideoActivity;
import com.Vallabex.driver.presenter.view.activities.LoginActivity;
import com.Vallabex.driver.presenter.view.activities.MainActivity;
import com.Vallabex.driver.presenter.view.activities.profile.NotificationListActivity;
import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverBalanceActivity;
import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverEarningsDetails;
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillActivity;
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillGatwaySelectionActivity;
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillWithBkash;
import com.Vallabex.driver.presenter.view.activities.payment.PaymentActivity;
import com.Vallabex.driver.presenter.view.activities.PaymentHistoryActivity;
import com.Vallabex.driver.presenter.view.activities.profile.ProfileActivity;
import com.Vallabex.driver.presenter.view.activities.QrInputActivity;
import com.Vallabex.driver.presenter.view.activities.review.ReviewActivity;
import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity;
import com.Vallabex.driver.presenter.view.activities.CompletedRideList.RideHistoryActivity;
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryPhoneNumberActivity;
import com.Vallabex.driver.presenter.view.activities.settings.SettingsActivity;
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity;
import com.Vallabex.driver.presenter.view.activities.TestActivity;
import com.Vallabex.driver.presenter.view.activities.RideHistory.TripHistoryChooserActivity;
import com.Vallabex.driver.presenter.view.activities.payment.UnauthorizedPaymentActivity;
import com.Vallabex.driver.presenter.view.activities.VehicleSelectionActivity;
import com.Vallabex.driver.presenter.view.activities.VerifyPasswordActivity;
import com.Vallabex.driver.presenter.view.activities.WeeklyEarningDetailsActivity;
import com.Vallabex.driver.presenter.view.activities.WeeklyEarningSummaryActivity;
import com.Vallabex.driver.presenter.view.activities.dtar.DtarOptionsActivity;

import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.QrInputActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.VehicleSelectionActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.VerifyPasswordActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.WeeklyEarningDetailsActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.WeeklyEarningSummaryActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillGatwaySelectionActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillWithBkash_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.CompletedRideList.RideHistoryActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverBalanceActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverEarningsDetails_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.RideHistory.TripHistoryChooserActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryPhoneNumberActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.payment.PaymentActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.payment.CashPaymentActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.payment.DigitalPaymentActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.payment.UnauthorizedPaymentActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.profile.NotificationListActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.profile.ProfileActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.review.FeedbackActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.review.ReviewActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.settings.ChangeLanguageActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.settings.HelpActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.settings.HelpWebViewActivity_GeneratedInjector;
import com.Vallabex.driver.presenter.view.activities.dtar.DtarOptionsActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity component contract. Its only members hand each listed injector over to the
 * component's injectAllActivities for that activity type. Callers reach a method by casting the single component object to one of these
 * interfaces. Removing an interface makes that cast fail at runtime rather than at compile time.
 * Adding a screen's injector means adding it here.
 */
public abstract class AppComponent implements
        BalanceInjector,
        ComponentInjector,
        app.billpay.listeners.PayBillActivityInjector,
        app.billpay.listeners.PayBillGatewaySelectionInjector,
        app.billpay.listeners.PayBillWithBkashInjector,
        BkashAddWebViewCallback,
        BkashBillPayInjector,
        BkashNumberInjector,
        ChangePasswordInjector,
        TripClickListener,
        ConnectPassengerInjector,
        DtarAttendanceInjector,
        ForgotPasswordInjector,
        FullScreenDozeInjector,
        FullScreenRequestInjector,
        GenericWebViewInjector,
        IncentiveHistoryInjector,
        IntroSliderVideoInjector,
        IntroSliderInjector,
        LoginInjector,
        MainActivityInjector,
        CaltaNoInjector,
        BalanceRenderer,
        EarningsDetailsRenderer,
        PaymentHistoryInjector,
        QrInputInjector,
        RideDetailsInjector,
        RideHistoryInjector,
        StatefulScreen,
        SecondaryPhoneNumberEntryPoint,
        SplashScreenInjector,
        TestActivityInjector,
        VehicleSelectionInjector,
        VerifyPasswordInjector,
        WeeklyEarningDetailsInjector,
        WeeklyEarningSummaryInjector,
        app.account.WalletInjector,
        app.account.ReferralInjector,
        app.account.PromoInjector,
        app.account.ProfileInjector,
        NotificationEntryInjector,
        NotificationTokenInjector,
        app.ui.support.SupportInjector,
        app.ui.support.SupportChatInjector,
        app.ui.events.LanguageSelectionListener,
        app.ui.events.HelpActivityInjector,
        app.ui.events.HelpWebViewActivityInjector,
        app.ui.events.SettingsActivityInjector,
        app.base.FullScreenDozeActivity_GeneratedInjector,
        app.base.RideDetailsActivity_GeneratedInjector,
        SplashScreenActivity_GeneratedInjector,
        QrInputActivity_GeneratedInjector,
        RideDetailsActivity_GeneratedInjector,
        VehicleSelectionActivity_GeneratedInjector,
        VerifyPasswordActivity_GeneratedInjector,
        WeeklyEarningDetailsActivity_GeneratedInjector,
        WeeklyEarningSummaryActivity_GeneratedInjector,
        PayBillActivity_GeneratedInjector,
        PayBillGatwaySelectionActivity_GeneratedInjector,
        PayBillWithBkash_GeneratedInjector,
        RideHistoryActivity_GeneratedInjector,
        OsDriverBalanceActivity_GeneratedInjector,
        OsDriverEarningsDetails_GeneratedInjector,
        DriverRideHistory_GeneratedInjector,
        TripHistoryChooserActivity_GeneratedInjector,
        SecondaryPhoneNumberActivity_GeneratedInjector,
        PaymentActivity_GeneratedInjector,
        CashPaymentActivity_GeneratedInjector,
        DigitalPaymentActivity_GeneratedInjector,
        UnauthorizedPaymentActivity_GeneratedInjector,
        NotificationListActivity_GeneratedInjector,
        ProfileActivity_GeneratedInjector,
        FeedbackActivity_GeneratedInjector,
        ReviewActivity_GeneratedInjector,
        ChangeLanguageActivity_GeneratedInjector,
        HelpActivity_GeneratedInjector,
        HelpWebViewActivity_GeneratedInjector,
        DtarOptionsActivity_GeneratedInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityComponent,
        GeneratedComponent {

    // One members injector per activity; the component implements these, and every entry above
    // that injects an activity hands over to the one for its type.
    public abstract void injectAllActivities(BaseActivity activity);

    // Members injector for BalanceActivity. In this class only inject(BalanceActivity) reaches it,
    // and the concrete component gives the body.
    public abstract void injectAllActivities(BalanceActivity activity);

    // Reached through injectPayBillActivity alone.
    public abstract void injectAllActivities(PayBillActivity activity);

    // Shared target of injectGatewaySelectionActivity and injectPayBillGatwaySelectionActivity, so
    // a cast to either interface injects the same members.
    public abstract void injectAllActivities(PayBillGatwaySelectionActivity activity);

    // Reached through injectPayBillWithBkash alone.
    public abstract void injectAllActivities(PayBillWithBkash activity);

    // Reached only through onBkashWebViewReady, which does nothing but inject despite its name.
    public abstract void injectAllActivities(BkashAddWebViewActivity activity);

    public abstract void injectAllActivities(BkashBillPayActivity activity);

    public abstract void injectAllActivities(BkashNumberActivity activity);

    public abstract void injectAllActivities(ChangePasswordActivity activity);

    // This is the CompletedRideList RideHistoryActivity. DriverRideHistory and
    // TripHistoryChooserActivity have their own overloads further down, so the three share no
    // injection path.
    public abstract void injectAllActivities(RideHistoryActivity activity);

    public abstract void injectAllActivities(ConnectPassengerActivity activity);

    public abstract void injectAllActivities(DTARAttendanceActivity activity);

    public abstract void injectAllActivities(ForgotPasswordActivity activity);

    // Shared target of inject(FullScreenDozeActivity) and injectFullScreenDozeActivity.
    public abstract void injectAllActivities(FullScreenDozeActivity activity);

    public abstract void injectAllActivities(FullScreenRequestActivity activity);

    public abstract void injectAllActivities(GenericWebView activity);

    public abstract void injectAllActivities(IncentiveHistoryActivity activity);

    public abstract void injectAllActivities(IntroSlider activity);

    public abstract void injectAllActivities(IntroSliderVideoActivity activity);

    public abstract void injectAllActivities(LoginActivity activity);

    // Shared by inject(MainActivity) and injectMainActivity.
    public abstract void injectAllActivities(MainActivity activity);

    public abstract void injectAllActivities(CaltaNoActivity activity);

    // Reached from both render(OsDriverBalanceActivity) and injectOsDriverBalanceActivity.
    public abstract void injectAllActivities(OsDriverBalanceActivity activity);

    // Reached from both render(OsDriverEarningsDetails) and injectOsDriverEarningsDetails. The two
    // render methods differ only in parameter type, and that type alone picks between them.
    public abstract void injectAllActivities(OsDriverEarningsDetails activity);

    public abstract void injectAllActivities(PaymentHistoryActivity activity);

    public abstract void injectAllActivities(QrInputActivity activity);

    public abstract void injectAllActivities(RideDetailsActivity activity);

    public abstract void injectAllActivities(DriverRideHistory activity);

    public abstract void injectAllActivities(TripHistoryChooserActivity activity);

    public abstract void injectAllActivities(SecondaryPhoneNumberActivity activity);

    public abstract void injectAllActivities(SplashScreenActivity activity);

    public abstract void injectAllActivities(TestActivity activity);

    public abstract void injectAllActivities(VehicleSelectionActivity activity);

    public abstract void injectAllActivities(VerifyPasswordActivity activity);

    public abstract void injectAllActivities(WeeklyEarningDetailsActivity activity);

    public abstract void injectAllActivities(WeeklyEarningSummaryActivity activity);

    public abstract void injectAllActivities(CashPaymentActivity activity);

    public abstract void injectAllActivities(DigitalPaymentActivity activity);

    public abstract void injectAllActivities(PaymentActivity activity);

    public abstract void injectAllActivities(UnauthorizedPaymentActivity activity);

    public abstract void injectAllActivities(NotificationListActivity activity);

    public abstract void injectAllActivities(ProfileActivity activity);

    public abstract void injectAllActivities(FeedbackActivity activity);

    public abstract void injectAllActivities(ReviewActivity activity);

    // Shared by onLanguageSelected and injectChangeLanguageActivity.
    public abstract void injectAllActivities(ChangeLanguageActivity activity);

    public abstract void injectAllActivities(HelpActivity activity);

    public abstract void injectAllActivities(HelpWebViewActivity activity);

    // Reached only from injectSettingsActivity.
    public abstract void injectAllActivities(SettingsActivity activity);

    // The activity is statically a BalanceActivity, so this binds to the BalanceActivity overload;
    // passing it typed as BaseActivity would bind to the generic overload instead. Every forwarder
    // below relies on this same compile-time choice, so changing a parameter type here changes
    // which injector runs.
    @Override
    public final void inject(BalanceActivity activity) {
        injectAllActivities(activity);
    }

    // Always uses the BaseActivity overload, even when the runtime object is a subclass that has
    // its own overload, because overloads are not chosen at runtime. An activity injected only
    // through this route gets just what the BaseActivity overload sets.
    @Override
    public final void injectComponent(BaseActivity activity) {
        injectAllActivities(activity);
    }

    // Single route for PayBillActivity. It is final, so the concrete component cannot reroute it.
    @Override
    public final void injectPayBillActivity(PayBillActivity activity) {
        injectAllActivities(activity);
    }

    // One of two routes for the gateway-selection screen. The next method reaches the same
    // overload under the other interface's name.
    @Override
    public final void injectGatewaySelectionActivity(PayBillGatwaySelectionActivity activity) {
        injectAllActivities(activity);
    }

    // Ends in the same overload as injectGatewaySelectionActivity, so either interface cast
    // injects in the same way.
    @Override
    public final void injectPayBillGatwaySelectionActivity(PayBillGatwaySelectionActivity activity) {
        injectAllActivities(activity);
    }

    // Only route for PayBillWithBkash.
    @Override
    public final void injectPayBillWithBkash(PayBillWithBkash activity) {
        injectAllActivities(activity);
    }

    // Named like a readiness callback, but its whole effect is member injection. Calling it on an
    // already injected activity runs that activity's injector a second time.
    @Override
    public final void onBkashWebViewReady(BkashAddWebViewActivity activity) {
        injectAllActivities(activity);
    }

    // The plain name inject is overloaded across many activity types here; each call resolves by
    // the parameter type, as with this single forwarder for BkashBillPayActivity.
    @Override
    public final void inject(BkashBillPayActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(BkashNumberActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(ChangePasswordActivity activity) {
        injectAllActivities(activity);
    }

    // Only route for the CompletedRideList RideHistoryActivity.
    @Override
    public final void injectRideHistoryActivity(RideHistoryActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(ConnectPassengerActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(DTARAttendanceActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(ForgotPasswordActivity activity) {
        injectAllActivities(activity);
    }

    // First of two routes for FullScreenDozeActivity; injectFullScreenDozeActivity below reaches
    // the same overload.
    @Override
    public final void inject(FullScreenDozeActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectFullScreenDozeActivity(FullScreenDozeActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(FullScreenRequestActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(GenericWebView activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(IncentiveHistoryActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(IntroSlider activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(IntroSliderVideoActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(LoginActivity activity) {
        injectAllActivities(activity);
    }

    // Paired with injectMainActivity on one overload, so an activity that goes through both routes
    // is injected twice.
    @Override
    public final void inject(MainActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectMainActivity(MainActivity activity) {
        injectAllActivities(activity);
    }

    // Only route for CaltaNoActivity.
    @Override
    public final void injectCaltaNoActivity(CaltaNoActivity activity) {
        injectAllActivities(activity);
    }

    // Named render, yet it only injects the activity and draws nothing here. It shares its
    // overload with injectOsDriverBalanceActivity.
    @Override
    public final void render(OsDriverBalanceActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectOsDriverBalanceActivity(OsDriverBalanceActivity activity) {
        injectAllActivities(activity);
    }

    // Also named render and also only injection, this time for the earnings-details screen; the
    // OsDriverEarningsDetails parameter type selects it over the other render.
    @Override
    public final void render(OsDriverEarningsDetails activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectOsDriverEarningsDetails(OsDriverEarningsDetails activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(PaymentHistoryActivity activity) {
        injectAllActivities(activity);
    }

    // Paired with injectQrInputActivity; both reach the same overload.
    @Override
    public final void inject(QrInputActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectQrInputActivity(QrInputActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(RideDetailsActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectRideDetailsActivity(RideDetailsActivity activity) {
        injectAllActivities(activity);
    }

    // injectActivity is overloaded too: this version takes DriverRideHistory and a later one takes
    // SecondaryPhoneNumberActivity, so the static type of the argument decides which runs.
    @Override
    public final void injectActivity(DriverRideHistory activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectDriverRideHistory(DriverRideHistory activity) {
        injectAllActivities(activity);
    }

    // Only route for TripHistoryChooserActivity.
    @Override
    public final void injectTripHistoryChooserActivity(TripHistoryChooserActivity activity) {
        injectAllActivities(activity);
    }

    // The SecondaryPhoneNumberActivity form of injectActivity; it pairs with
    // injectSecondaryPhoneNumberActivity on one overload.
    @Override
    public final void injectActivity(SecondaryPhoneNumberActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectSecondaryPhoneNumberActivity(SecondaryPhoneNumberActivity activity) {
        injectAllActivities(activity);
    }

    // Paired with injectSplashScreenActivity.
    @Override
    public final void inject(SplashScreenActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectSplashScreenActivity(SplashScreenActivity activity) {
        injectAllActivities(activity);
    }

    // Only route for TestActivity.
    @Override
    public final void inject(TestActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(VehicleSelectionActivity activity) {
        injectAllActivities(activity);
    }

    // Same pairing pattern as the splash screen: inject and the named form both end in one
    // overload, and the verify-password and weekly-earnings screens below work the same way.
    @Override
    public final void injectVehicleSelectionActivity(VehicleSelectionActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(VerifyPasswordActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectVerifyPasswordActivity(VerifyPasswordActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(WeeklyEarningDetailsActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectWeeklyEarningDetailsActivity(WeeklyEarningDetailsActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void inject(WeeklyEarningSummaryActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectWeeklyEarningSummaryActivity(WeeklyEarningSummaryActivity activity) {
        injectAllActivities(activity);
    }

    // From here through the review screen, each activity has exactly one forwarder.
    @Override
    public final void injectCashPaymentActivity(CashPaymentActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectDigitalPaymentActivity(DigitalPaymentActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectPaymentActivity(PaymentActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectUnauthorizedPaymentActivity(UnauthorizedPaymentActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectNotificationListActivity(NotificationListActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectProfileActivity(ProfileActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectFeedbackActivity(FeedbackActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectReviewActivity(ReviewActivity activity) {
        injectAllActivities(activity);
    }

    // A language-selection callback in name only: it injects the passed activity and applies no
    // language. It shares its overload with injectChangeLanguageActivity.
    @Override
    public final void onLanguageSelected(ChangeLanguageActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectChangeLanguageActivity(ChangeLanguageActivity activity) {
        injectAllActivities(activity);
    }

    // Only route for HelpActivity; the help web view below has its own overload.
    @Override
    public final void injectHelpActivity(HelpActivity activity) {
        injectAllActivities(activity);
    }

    @Override
    public final void injectHelpWebViewActivity(HelpWebViewActivity activity) {
        injectAllActivities(activity);
    }

    // Only route for SettingsActivity.
    @Override
    public final void injectSettingsActivity(SettingsActivity activity) {
        injectAllActivities(activity);
    }

    /**
     * DtarOptionsActivity has no injected members, so there is nothing to hand over.
     */
    @Override
    public final void injectDtarOptionsActivity(DtarOptionsActivity activity) {
    }
}
