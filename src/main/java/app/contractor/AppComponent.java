package app.contractor;

import app.base.BalanceInjector;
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

import mb.GeneratedComponent;

/**
 * Application-level component contract with no members of its own; everything comes from the
 * listed interfaces. Callers reach a method by casting the single component object to one of these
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
        kb.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2,
        GeneratedComponent {
}
