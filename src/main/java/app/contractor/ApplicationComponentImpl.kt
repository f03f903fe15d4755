/*
 * Builds and hands out the app's dependency graph in the shape Hilt expects:
 * ApplicationComponentImpl creates application-wide objects such as the OkHttp client, Retrofit
 * services, Room databases, DAOs, the repository and several use cases through a SwitchingProvider
 * that picks a recipe by numeric id. Nested component classes for services, retained activities,
 * activities, fragments and view models build no shared objects themselves. They read the
 * application component's provider fields and either assign members on the object being injected
 * or, for view models, build a new model per request through their own id-switched provider.
 * Builder classes create each nested component and pass down the application component, plus the
 * retained or activity component where the hierarchy needs it. Construction runs initialize(), so
 * every provider field is set before any builder, inject method or get() can be reached, and those
 * provider fields are the state every component shares.
 */
package app.contractor

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import api.ApiInterface
import api.GeoApiService
import api.LocationApiService
import api.OsDriverApiService
import api.RouteLocationApiService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.base.BaseActivity
import app.earnings.BalanceFragmentComponent
import app.earnings.ListFragmentComponent

import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.db.InMemoryDatabase
import com.Vallabex.driver.data.db.PermanentDatabase
import com.Vallabex.driver.domain.network.NetworkConnectionInterceptor
import com.Vallabex.driver.presenter.view.activities.BalanceActivity
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillActivity
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillGatwaySelectionActivity
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillWithBkash
import com.Vallabex.driver.presenter.view.activities.BkashAddWebViewActivity
import com.Vallabex.driver.presenter.view.activities.BkashBillPayActivity
import com.Vallabex.driver.presenter.view.activities.BkashNumberActivity
import com.Vallabex.driver.presenter.view.activities.ChangePasswordActivity
import com.Vallabex.driver.presenter.view.activities.CompletedRideList.RideHistoryActivity
import com.Vallabex.driver.presenter.view.activities.ConnectPassengerActivity
import com.Vallabex.driver.presenter.view.activities.DTARAttendanceActivity
import com.Vallabex.driver.presenter.view.activities.ForgotPasswordActivity
import com.Vallabex.driver.presenter.view.activities.FullScreenDozeActivity
import com.Vallabex.driver.presenter.view.activities.FullScreenRequestActivity
import com.Vallabex.driver.presenter.view.activities.GenericWebView
import com.Vallabex.driver.presenter.view.activities.IncentiveHistoryActivity
import com.Vallabex.driver.presenter.view.activities.IntroSlider
import com.Vallabex.driver.presenter.view.activities.IntroSliderVideoActivity
import com.Vallabex.driver.presenter.view.activities.LoginActivity
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.CaltaNoActivity
import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverBalanceActivity
import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverEarningsDetails
import com.Vallabex.driver.presenter.view.activities.PaymentHistoryActivity
import com.Vallabex.driver.presenter.view.activities.QrInputActivity
import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity
import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory
import com.Vallabex.driver.presenter.view.activities.RideHistory.TripHistoryChooserActivity
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryPhoneNumberActivity
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import com.Vallabex.driver.presenter.view.activities.TestActivity
import com.Vallabex.driver.presenter.view.activities.VehicleSelectionActivity
import com.Vallabex.driver.presenter.view.activities.VerifyPasswordActivity
import com.Vallabex.driver.presenter.view.activities.WeeklyEarningDetailsActivity
import com.Vallabex.driver.presenter.view.activities.WeeklyEarningSummaryActivity
import com.Vallabex.driver.presenter.view.activities.payment.CashPaymentActivity
import com.Vallabex.driver.presenter.view.activities.payment.DigitalPaymentActivity
import com.Vallabex.driver.presenter.view.activities.payment.PaymentActivity
import com.Vallabex.driver.presenter.view.activities.payment.UnauthorizedPaymentActivity
import com.Vallabex.driver.presenter.view.activities.profile.NotificationListActivity
import com.Vallabex.driver.presenter.view.activities.profile.ProfileActivity
import com.Vallabex.driver.presenter.view.activities.review.FeedbackActivity
import com.Vallabex.driver.presenter.view.activities.review.ReviewActivity
import com.Vallabex.driver.presenter.view.activities.settings.ChangeLanguageActivity
import com.Vallabex.driver.presenter.view.activities.settings.HelpActivity
import com.Vallabex.driver.presenter.view.activities.settings.HelpWebViewActivity
import com.Vallabex.driver.presenter.view.activities.settings.SettingsActivity
import com.Vallabex.driver.presenter.view.broadcast_receiver.ConnectivityReceiver
import com.Vallabex.driver.presenter.view.broadcast_receiver.PushReceiver
import com.Vallabex.driver.presenter.view.broadcast_receiver.RideRequestInteractionReceiver
import com.Vallabex.driver.presenter.view.fragments.AcceptedState
import com.Vallabex.driver.presenter.view.fragments.ArrivedState
import com.Vallabex.driver.presenter.view.fragments.BaseUrlUpdaterFragment
import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment
import com.Vallabex.driver.presenter.view.fragments.StartedState
import com.Vallabex.driver.presenter.view.services.LocationUpdatesService
import com.Vallabex.driver.presenter.view.services.MyFirebaseMessagingService
import com.Vallabex.driver.presenter.viewmodel.BaseViewModel
import com.Vallabex.driver.presenter.viewmodel.BkashBillPayViewModel
import com.Vallabex.driver.presenter.viewmodel.BookedMissedRidesHistoryViewModel
import com.Vallabex.driver.presenter.viewmodel.ChangeLanguageViewModel
import com.Vallabex.driver.presenter.viewmodel.ChangePasswordViewModel
import com.Vallabex.driver.presenter.viewmodel.ConfirmPrefDestViewModel
import com.Vallabex.driver.presenter.viewmodel.ConnectPassengerViewModel
import com.Vallabex.driver.presenter.viewmodel.DtarAttendanceVM
import com.Vallabex.driver.presenter.viewmodel.ForgotPasswordVM
import com.Vallabex.driver.presenter.viewmodel.FullScreenRequestViewModel
import com.Vallabex.driver.presenter.viewmodel.HelpViewModel
import com.Vallabex.driver.presenter.viewmodel.IncentiveHistoryViewModel
import com.Vallabex.driver.presenter.viewmodel.IntroSliderVM
import com.Vallabex.driver.presenter.viewmodel.IntroSliderViewModel
import com.Vallabex.driver.presenter.viewmodel.LocationSearchViewModel
import com.Vallabex.driver.presenter.viewmodel.LoginActivityViewModel
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import com.Vallabex.driver.presenter.viewmodel.MainDnfViewModel
import com.Vallabex.driver.presenter.viewmodel.MapLocationSelectionViewModel
import com.Vallabex.driver.presenter.viewmodel.CaltaNoViewModel
import com.Vallabex.driver.presenter.viewmodel.OsDriverEarningViewModel
import com.Vallabex.driver.presenter.viewmodel.PaymentHistoryViewModel
import com.Vallabex.driver.presenter.viewmodel.PaymentViewModel
import com.Vallabex.driver.presenter.viewmodel.PrefManageExistingViewModel
import com.Vallabex.driver.presenter.viewmodel.ProfileViewModel
import com.Vallabex.driver.presenter.viewmodel.ReviewViewModel
import com.Vallabex.driver.presenter.viewmodel.RideDetailsViewModel
import com.Vallabex.driver.presenter.viewmodel.RideHistoryViewModel
import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberOTPViewModel
import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberViewModel
import com.Vallabex.driver.presenter.viewmodel.SplashScreenActivityViewModel
import com.Vallabex.driver.presenter.viewmodel.VehicleSelectionViewModel
import com.Vallabex.driver.presenter.viewmodel.VerifyPasswordViewModel
import com.Vallabex.driver.presenter.viewmodel.WalkinCustomerDetailsViewModel
import com.Vallabex.driver.presenter.viewmodel.WalkinFareViewModel
import com.Vallabex.driver.presenter.viewmodel.WalkinOtpViewModel
import com.Vallabex.driver.presenter.viewmodel.WalkinViewModel
import com.Vallabex.driver.presenter.viewmodel.WeeklyEarningDetailsViewModel
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet

import common.AppModule

import dagger.hilt.android.internal.Contexts as ContextUtils

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.flags.FragmentGetContextFix

import dao.DriverDataDao
import dao.HelpDataDao
import dao.LocationDataDao
import dao.Migrations
import dao.NotificationDao
import dao.PingDataDao
import app.data.UserSavedLocationDao

import app.repository.RepositoryImpl

import androidx.room.Room

import domain.Repository

import retrofit2.Retrofit as RestClient

import javax.inject.Provider as ValueProvider

import injection.ActivityInjection

import interceptors.HeaderInterceptor
import interceptors.ResponseInterceptor

import com.squareup.moshi.Moshi as JsonMapper

import app.network.json.JsonConverterFactory

import logging.HttpLogInterceptor

import dagger.hilt.android.internal.modules.ApplicationContextModule as ContextModule

import network.NetworkModule

import okhttp3.OkHttpClient

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory as ContextProviders

import dagger.internal.DoubleCheck as Memoizer

import retrofit2.converter.scalars.ScalarsConverterFactory

import usecase.AnalyticsUseCase
import app.domain.ride.CommonUseCase
import usecase.ContextResources
import app.domain.ride.DriverPopUpUseCase
import usecase.GeocodingUseCase
import app.domain.ride.AutoArriveUseCase
import usecase.OsDriverRepository
import usecase.PlaceSearchUseCase
import usecase.PreferredDestinationUseCase
import app.domain.ride.RideRequestUseCase
import usecase.VerificationUseCase
import usecase.WalkinCustomerUseCase
import usecase.WalkinFareUseCase

import utils.AppConfig
import utils.PreferenceHandler

import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import com.Vallabex.driver.domain.HourlyWorkerClass
import com.Vallabex.driver.presenter.view.worker.PingDataUploadWorker

import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.Objects
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Root of the object graph. It keeps the three modules it was built with and one provider field
 * per application-wide dependency. Every nested component and builder holds a reference back to
 * this object and reads these fields instead of keeping its own copies, so a change to how a
 * shared dependency is built belongs here, in SwitchingProvider, and nowhere else.
 */
class ApplicationComponentImpl(
    val applicationContextModule: ContextModule,
    val applicationModule: AppModule,
    val networkModule: NetworkModule
) : ViewComponentBase(), FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Alias of this object handed to every provider and builder. Kotlin runs property initializers
     * and init blocks in declaration order, so this is already set when the init block below calls
     * initialize(); moving the init block above this property would hand null to every provider.
     */
    @JvmField
    val selfComponent = this

    /**
     * Each lateinit provider is assigned in initialize(); reading one before that throws
     * UninitializedPropertyAccessException. The number each is created with in initialize() is the
     * SwitchingProvider branch that builds its value.
     */
    lateinit var loggingInterceptor: ValueProvider<HttpLogInterceptor> // singleton
    lateinit var sharedPreferences: ValueProvider<SharedPreferences> // singleton
    lateinit var okHttpClient: ValueProvider<OkHttpClient> // singleton
    lateinit var retrofit: ValueProvider<RestClient> // singleton
    lateinit var apiService: ValueProvider<ApiInterface> // singleton
    /**
     * On-disk Room database built by branch 8; the notification, location, saved-location, driver
     * and ping DAOs are all read from it.
     */
    lateinit var permanentDatabase: ValueProvider<PermanentDatabase> // singleton
    lateinit var notificationDao: ValueProvider<NotificationDao> // singleton
    /**
     * In-memory Room database built by branch 10; only HelpDataDao is read from it, and its
     * contents do not outlive the process.
     */
    lateinit var inMemoryDatabase: ValueProvider<InMemoryDatabase> // singleton
    lateinit var helpDataDao: ValueProvider<HelpDataDao> // singleton
    lateinit var locationDataDao: ValueProvider<LocationDataDao> // singleton
    lateinit var geoApiService: ValueProvider<GeoApiService> // singleton
    lateinit var userSavedLocationDao: ValueProvider<UserSavedLocationDao> // singleton
    lateinit var locationApiService: ValueProvider<LocationApiService> // singleton
    lateinit var routeLocationApiService: ValueProvider<RouteLocationApiService> // singleton
    lateinit var driverDataDao: ValueProvider<DriverDataDao> // singleton
    lateinit var pingDataDao: ValueProvider<PingDataDao> // singleton
    lateinit var analyticsUseCase: ValueProvider<AnalyticsUseCase> // singleton
    lateinit var osDriverApiService: ValueProvider<OsDriverApiService> // singleton
    lateinit var repository: ValueProvider<Repository> // singleton
    /**
     * Branch 0, kept as a bare SwitchingProvider rather than a ScopedProvider; it and
     * switchingProvider20 are the two entries of the worker factory map built in injectApp.
     */
    lateinit var switchingProvider0: SwitchingProvider<WorkerAssistedFactory<out ListenableWorker>>
    /**
     * Holds the OsDriverRepository built by branch 21. It is read by LocationUpdatesService,
     * MainActivityViewModel, VehicleSelectionActivity and, through pingDataUploadProvider, the
     * ping upload path.
     */
    lateinit var osDriverCompo: ValueProvider<OsDriverRepository> // singleton
    lateinit var switchingProvider20: SwitchingProvider<WorkerAssistedFactory<out ListenableWorker>>
    /**
     * Field names do not follow their types: customerUseCase holds DriverPopUpUseCase from branch
     * 23 and locationSearchUseCase holds AutoArriveUseCase from branch 24, while
     * rideRequestUseCase comes from branch 22.
     */
    lateinit var rideRequestUseCase: ValueProvider<RideRequestUseCase> // singleton
    lateinit var customerUseCase: ValueProvider<DriverPopUpUseCase> // singleton
    lateinit var locationSearchUseCase: ValueProvider<AutoArriveUseCase> // singleton
    // PingDataUploadWorker uploads through the application-wide OsDriverRepository, the one the
    // location service also pings through.
    lateinit var pingDataUploadProvider: ValueProvider<OsDriverRepository>

    /**
     * Runs initialize() during construction, so no caller can reach an inject method, builder or
     * provideRepository() while a provider field is still unassigned.
     */
    init {
        initialize()
    }

    /**
     * Only wires providers: nothing in this method calls get(). Field order therefore matters only
     * where one field copies another, as pingDataUploadProvider copies osDriverCompo.
     */
    private fun initialize() {
        // The numbers are branch ids in SwitchingProvider.get(): 5 builds the logging interceptor,
        // 6 the shared preferences, 4 the OkHttpClient that uses both, 3 the Retrofit instance
        // over that client, and 2 the ApiInterface created from it.
        this.loggingInterceptor = ScopedProvider.create(this.selfComponent, 5)
        this.sharedPreferences = ScopedProvider.create(selfComponent, 6)
        this.okHttpClient = ScopedProvider.create(this.selfComponent, 4)
        this.retrofit = ScopedProvider.create(this.selfComponent, 3)
        this.apiService = ScopedProvider.create(this.selfComponent, 2)
        // Id 7 reads its DAO from the database built by id 8, and id 9 reads HelpDataDao from the
        // in-memory database built by id 10.
        this.permanentDatabase = ScopedProvider.create(this.selfComponent, 8)
        this.notificationDao = ScopedProvider.create(this.selfComponent, 7)
        this.inMemoryDatabase = ScopedProvider.create(selfComponent, 10)
        this.helpDataDao = ScopedProvider.create(selfComponent, 9)
        this.locationDataDao = ScopedProvider.create(selfComponent, 11)
        // Ids 12, 14, 15 and 19 each build their own Retrofit instance over the single
        // OkHttpClient from id 4, differing in base URL, service interface and converter list.
        this.geoApiService = ScopedProvider.create(selfComponent, 12)
        this.userSavedLocationDao = ScopedProvider.create(this.selfComponent, 13)
        this.locationApiService = ScopedProvider.create(this.selfComponent, 14)
        this.routeLocationApiService = ScopedProvider.create(selfComponent, 15)
        this.driverDataDao = ScopedProvider.create(selfComponent, 16)
        this.pingDataDao = ScopedProvider.create(selfComponent, 17)
        // Id 18 builds AnalyticsUseCase from the application context alone; id 19 builds
        // OsDriverApiService.
        this.analyticsUseCase = ScopedProvider.create(selfComponent, 18)
        this.osDriverApiService = ScopedProvider.create(selfComponent, 19)

        // Id 1 builds RepositoryImpl, which pulls values from nearly every provider assigned
        // above, so its first get() builds most of the network and database graph.
        this.repository = ScopedProvider.create(selfComponent, 1)
        // Bare provider for the hourly worker's factory; each get() runs branch 0 again.
        this.switchingProvider0 = SwitchingProvider(selfComponent, 0)

        this.osDriverCompo = ScopedProvider.create(selfComponent, 21)
        // Must come after osDriverCompo is assigned, since reading the lateinit field earlier
        // would throw. Both fields then point at the same provider object, so anything read
        // through either is the same value.
        this.pingDataUploadProvider = osDriverCompo

        // Id 20, like id 0, stays a bare SwitchingProvider and builds a new
        // PingDataUploadWorkerFactory on each get().
        this.switchingProvider20 = SwitchingProvider(selfComponent, 20)
        // Ids 22 to 24 build the ride-request, pop-up and auto-arrive use cases, each over the
        // repository from id 1, the application context and a new PreferenceHandler.
        this.rideRequestUseCase = ScopedProvider.create(selfComponent, 22)
        this.customerUseCase = ScopedProvider.create(selfComponent, 23)
        this.locationSearchUseCase = ScopedProvider.create(selfComponent, 24)
    }

    /**
     * Sets the receiver's fields directly: the use case comes from the id-22 provider, and the
     * PreferenceHandler is a new object for this receiver alone.
     */
    override fun injectRideRequestInteractionReceiver(
        rideRequestInteractionReceiver: RideRequestInteractionReceiver
    ) {
        rideRequestInteractionReceiver.rideRequestUseCase = rideRequestUseCase.get()
        rideRequestInteractionReceiver.preferenceHandler = preferenceHandler()
    }

    /**
     * Same wiring as the interaction receiver: the use case from provider 22 and a fresh
     * PreferenceHandler.
     */
    override fun injectPushReceiver(pushReceiver: PushReceiver) {
        pushReceiver.rideRequestUseCase = rideRequestUseCase.get()
        pushReceiver.preferenceHandler = preferenceHandler()
    }

    /**
     * Only AnalyticsUseCase is set; this receiver gets no repository or preferences.
     */
    override fun injectConnectivityReceiver(connectivityReceiver: ConnectivityReceiver) {
        connectivityReceiver.analyticsUseCase = analyticsUseCase.get()
    }

    /**
     * The fields on contractorApp are set before the startup task is launched. The task therefore
     * starts, on the background dispatcher, only after repository and cleverTapTracker are in
     * place. GlobalScope is not tied to any activity, service or view model component here.
     */
    override fun injectApp(contractorApp: ContractorApp) {
        // HiltWorkerFactory receives switchingProvider0 and switchingProvider20, keyed by the
        // worker class they create. These build HourlyWorkerFactory and
        // PingDataUploadWorkerFactory afresh on each get().
        val map = ImmutableMap.of<String, ValueProvider<WorkerAssistedFactory<out ListenableWorker>>>(
            HourlyWorkerClass::class.java.name, switchingProvider0,
            PingDataUploadWorker::class.java.name, switchingProvider20
        )
        // HiltWorkerFactory matches a worker by its fully qualified class name against the keys
        // above, so a worker class that is renamed or moved needs its map key to follow; the
        // factory is set before any other provider is read here.
        contractorApp.workerFactory = HiltWorkerFactory(map)
        contractorApp.rideRequestUseCase = rideRequestUseCase.get()
        contractorApp.analyticsUseCase = analyticsUseCase.get()
        osDriverCompo.get()
        // db is the object the startup task receives, and the same object is stored on
        // contractorApp.repository below.
        var db = repository.get()
        // sp is a new CommonUseCase built over its own repository.get() call and a fresh
        // PreferenceHandler; it ends up on contractorApp.commonUseCase.
        var sp = getCleverTapBase()
        contractorApp.repository = db
        contractorApp.commonUseCase = sp
        // The task runs on Dispatchers.IO and injectApp returns without waiting for it; nothing in
        // this method catches an exception thrown by the task.
        GlobalScope.launch(Dispatchers.IO) {
            AppStartupTask(db, contractorApp).run()
        }
    }

    /** No flag disables the fragment getContext fix, as in a Hilt application without the flag module. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

    /**
     * Goes through the same id-1 provider that injectApp, services, activities and view models
     * read.
     */
    override fun provideRepository(): Repository {
        return repository.get()
    }

    /**
     * A new builder on each call; its build() makes a ServiceCImpl over this component.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ServiceCBuilder(selfComponent)
    }

    /**
     * A new builder on each call; its build() makes an ActivityRetainedCImpl, which in turn
     * carries its own retained lifecycle.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return ActivityRetainedCBuilder(selfComponent)
    }

    /**
     * Returns a new CommonUseCase on each call, over the shared repository and a fresh
     * PreferenceHandler. No two callers share a tracker object.
     */
    fun getCleverTapBase(): CommonUseCase {
        return CommonUseCase(repository.get(), preferenceHandler())
    }

    /**
     * Every call wraps the object from sharedPreferences.get() in a new PreferenceHandler, so two
     * handlers given to the same activity, such as pref and sp, are different objects over the
     * same preferences.
     */
    fun preferenceHandler(): PreferenceHandler {
        return PreferenceHandler(
            sharedPreferences.get())
    }

    /**
     * What HourlyWorkerFactory hands each HourlyWorkerClass: a new CommonUseCase over the shared
     * repository, and a new PreferenceHandler.
     */
    fun createUseCase(): CommonUseCase {
        return getCleverTapBase()
    }

    /**
     * Same as preferenceHandler(): a new handler on every call.
     */
    fun createPreferenceStore(): PreferenceHandler {
        return preferenceHandler()
    }


    companion object {
        @JvmStatic
        fun verificationUseCase(componentImpl: ApplicationComponentImpl): VerificationUseCase {
            return VerificationUseCase(componentImpl.repository.get())
        }
    }

    /** Creates the application-wide dependency registered under [id]. */
    class SwitchingProvider<T>(
        val componentImpl: ApplicationComponentImpl,
        val id: Int
    ) : ValueProvider<T> {

        /**
         * Each call runs its branch again and returns a new object; sharing is left to whatever
         * wraps the provider. The cast to T is unchecked because T is erased, so a field paired
         * with the wrong id does not fail here but where its caller first uses the value as its
         * declared type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // An id outside 0 to 24 falls to the else branch and throws AssertionError carrying
            // that id, at the first get() rather than when the provider is made.
            return when (id) {
                // Branch 0 passes the whole component to HourlyWorkerFactory instead of finished
                // dependencies, so the factory can ask it for objects each time it builds a
                // worker.
                0 -> HourlyWorkerFactory(componentImpl) as T
                // Example of what this branch triggers on first use: apiService.get() runs id 2,
                // which runs retrofit at id 3, which runs okHttpClient at id 4, which runs the
                // logging interceptor at id 5 and, through preferenceHandler(), the shared
                // preferences at id 6. Any of those reaching back to id 1 would recurse without
                // end.
                1 -> {
                    val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                    val apiService = componentImpl.apiService.get()
                    val preferenceHandler = componentImpl.preferenceHandler()
                    val notificationDao = componentImpl.notificationDao.get()
                    val helpDataDao = componentImpl.helpDataDao.get()
                    val locationDataDao = componentImpl.locationDataDao.get()
                    val geoApiService = componentImpl.geoApiService.get()
                    val userSavedLocationDao = componentImpl.userSavedLocationDao.get()
                    val locationApiService = componentImpl.locationApiService.get()
                    val routeLocationApiService = componentImpl.routeLocationApiService.get()
                    val driverDataDao = componentImpl.driverDataDao.get()
                    val pingDataDao = componentImpl.pingDataDao.get()
                    val analyticsUseCase = componentImpl.analyticsUseCase.get()
                    val osDriverApiService = componentImpl.osDriverApiService.get()
                    // ContextResources wraps a second lookup of the same application context
                    // module that context above came from.
                    val contextResources = ContextResources(
                        ContextProviders.provideContext(componentImpl.applicationContextModule)
                    )
                    // Fifteen arguments passed by position in RepositoryImpl's constructor order;
                    // the repository ends up holding DAOs from both databases, HelpDataDao from
                    // the in-memory one and the others from the on-disk one.
                    RepositoryImpl(
                        apiService, preferenceHandler, context, notificationDao, helpDataDao,
                        locationDataDao, geoApiService, userSavedLocationDao, locationApiService,
                        routeLocationApiService, driverDataDao, pingDataDao, analyticsUseCase,
                        osDriverApiService, contextResources
                    ) as T
                }
                // Retrofit.create returns a proxy implementing ApiInterface; requireNonNull would
                // throw NullPointerException with the given message if it ever returned null.
                2 -> {
                    val retrofit = componentImpl.retrofit.get()
                    val apiService = retrofit.create(ApiInterface::class.java)
                    Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method")
                    apiService as T
                }
                // Retrofit for ApiInterface with only JsonConverterFactory over a default Moshi,
                // unlike branches 14 and 15, which put ScalarsConverterFactory ahead of it.
                3 -> {
                    val okHttpClient = componentImpl.okHttpClient.get()
                    val builder = RestClient.Builder()
                    builder.client(okHttpClient)
                    builder.baseUrl("https://api.driverapp.example/")
                    // A Moshi built with no adapters registered, so only its built-in adapters are
                    // available to the converter factory.
                    val jsonBuilder = JsonMapper.Builder()
                    val jsonMapper = jsonBuilder.build()
                    val converterFactory = JsonConverterFactory(jsonMapper)
                    builder.addConverterFactory(converterFactory)
                    builder.build() as T
                }
                // The logging interceptor, connectivity interceptor and PreferenceHandler are made
                // before the build-type check, so both client paths below receive the same
                // objects.
                4 -> {
                    val networkModule = componentImpl.networkModule
                    val loggingInterceptor = componentImpl.loggingInterceptor.get()
                    val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                    val interceptor = NetworkConnectionInterceptor(context)
                    val context1: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                    val preferenceHandler = componentImpl.preferenceHandler()
                    var client: OkHttpClient? = null
                    // Dev builds skip the bundled-certificate setup entirely and go straight to
                    // networkModule.createDefaultClient.
                    if (AppConfig.isDevBuild) {
                        client = networkModule.createDefaultClient(loggingInterceptor, interceptor, context1, preferenceHandler)
                    } else {
                        // Trust only the bundled certificate chain; fall back to the default client on failure.
                        try {
                            // generateCertificate reads a single certificate from the raw resource
                            // stream, the first one it finds, and that certificate becomes the
                            // only trust anchor below.
                            val certificateFactory: CertificateFactory = CertificateFactory.getInstance("X.509")
                            val stream: InputStream = context1.resources.openRawResource(R.raw.vallabex2k19_chain)
                            val certificate: Certificate = certificateFactory.generateCertificate(stream)
                            // An unsupported protocol name here throws NoSuchAlgorithmException,
                            // one of the caught types, which leads to the default client.
                            val sslContext: SSLContext = SSLContext.getInstance("TLS")
                            stream.close()
                            val keyStore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                            // load(null, null) initialises an empty in-memory key store; the
                            // certificate then becomes its only entry, under the alias "ca".
                            keyStore.load(null, null)
                            keyStore.setCertificateEntry("ca", certificate)
                            val trustManagerFactory: TrustManagerFactory =
                                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                            // Initialising the factory with that store makes its trust managers
                            // accept only server chains that lead to the stored certificate; the
                            // system's trusted roots are not used by this client.
                            trustManagerFactory.init(keyStore)
                            // Null key managers mean the client presents no certificate of its
                            // own, and a null SecureRandom selects the default source.
                            sslContext.init(null, trustManagerFactory.trustManagers, null)
                            // OkHttp runs application interceptors in the order added: logging,
                            // then the connectivity interceptor, then HeaderInterceptor, with
                            // ResponseInterceptor last because it is added after the timeouts
                            // below.
                            val builder = OkHttpClient.Builder().addInterceptor(loggingInterceptor)
                                .addInterceptor(interceptor).addInterceptor(HeaderInterceptor.create())
                            val socketFactory: SSLSocketFactory = sslContext.socketFactory
                            // OkHttp takes the trust manager alongside the socket factory; if the
                            // first trust manager is not an X509TrustManager, the
                            // ClassCastException is not among the caught types and propagates out
                            // of get().
                            val builder1 = builder.sslSocketFactory(
                                socketFactory,
                                trustManagerFactory.trustManagers[0] as X509TrustManager
                            )
                            // Connect, read and write timeouts are each 30 seconds on this pinned
                            // client only; the fallback client takes whatever createDefaultClient
                            // sets.
                            val unit = TimeUnit.SECONDS
                            client = builder1.connectTimeout(30L, unit).readTimeout(30L, unit)
                                .writeTimeout(30L, unit).addInterceptor(ResponseInterceptor()).build()
                        } catch (e: KeyStoreException) {
                            // Each of the five catch blocks only prints the stack trace and leaves
                            // client null, which routes to the fallback below.
                            e.printStackTrace()
                        } catch (e: CertificateException) {
                            e.printStackTrace()
                        } catch (e: NoSuchAlgorithmException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: KeyManagementException) {
                            e.printStackTrace()
                        }
                        // Reached with client null after any of the five caught exceptions; any
                        // other exception type skips this fallback and escapes get().
                        if (client == null) {
                            client = networkModule.createDefaultClient(loggingInterceptor, interceptor, context1, preferenceHandler)
                        }
                    }
                    // Throws NullPointerException only if createDefaultClient itself returned
                    // null.
                    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method")
                    client as T
                }
                // Every interceptor this branch builds gets its own new single-thread executor.
                5 -> {
                    val builder = HttpLogInterceptor.Builder()
                    builder.verbose = false
                    builder.level = 2
                    builder.priority = 4
                    builder.requestTag = "API_REQ"
                    builder.responseTag = "API_RES"
                    builder.executor = Executors.newSingleThreadExecutor()
                    // Logging is enabled only in dev builds. The choice of OkHttpClient also
                    // depends on AppConfig.isDevBuild.
                    builder.enabled = AppConfig.isDevBuild
                    HttpLogInterceptor(builder) as T
                }
                // Mode 0 is Context.MODE_PRIVATE. Android returns the same SharedPreferences
                // object for a given name within a process, so every PreferenceHandler built
                // anywhere in this file works on the one preferences file named here.
                6 -> {
                    val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                    val sharedPreferences: SharedPreferences = context.getSharedPreferences("OB_CONTRACTOR_PREFS", 0)
                    sharedPreferences as T
                }
                // requireNonNull turns a null DAO into a NullPointerException when the DAO is
                // provided rather than at its first query; branches 9, 11, 13, 16 and 17 follow
                // the same pattern.
                7 -> {
                    val database = componentImpl.permanentDatabase.get()
                    val notificationDao = database.notificationDao()
                    Objects.requireNonNull(notificationDao, "Cannot return null from a non-@Nullable @Provides method")
                    notificationDao as T
                }
                8 -> {
                    val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                    // "vallabex-db" names the stored database. The DAOs from providers 7, 11, 13, 16
                    // and 17 all come from this one instance.
                    val builder = Room.databaseBuilder(context, PermanentDatabase::class.java, "vallabex-db")
                    // Room chooses migrations by their start and end versions, not by the order
                    // listed. If a version step has no matching migration, Room throws when the
                    // database is opened, since no destructive fallback is configured on this
                    // builder.
                    builder.addMigrations(
                        Migrations.migrationOne,
                        Migrations.migrationTwo,
                        Migrations.migrationFour,
                        Migrations.migrationThree
                    )
                    // Room does not open the database file in build(); the file is opened and any
                    // migrations run on first access through a DAO.
                    builder.build() as T
                }
                // HelpDataDao comes from the in-memory database, so rows written through it are
                // gone when the process ends.
                9 -> {
                    val database = componentImpl.inMemoryDatabase.get()
                    val helpDataDao = database.helpDataDao()
                    Objects.requireNonNull(helpDataDao, "Cannot return null from a non-@Nullable @Provides method")
                    helpDataDao as T
                }
                // No name and no migrations: each in-memory database this branch builds starts
                // empty and is separate from any other instance.
                10 -> {
                    val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                    Room.inMemoryDatabaseBuilder(context, InMemoryDatabase::class.java).build() as T
                }
                11 -> {
                    val database = componentImpl.permanentDatabase.get()
                    val locationDataDao = database.locationDataDao()
                    Objects.requireNonNull(locationDataDao, "Cannot return null from a non-@Nullable @Provides method")
                    locationDataDao as T
                }
                // Same shape as branch 3, with its own Retrofit and Moshi instances; only the base
                // URL and the service interface differ.
                12 -> {
                    val okHttpClient = componentImpl.okHttpClient.get()
                    val builder = RestClient.Builder()
                    builder.client(okHttpClient)
                    builder.baseUrl("https://geo.api.driverapp.example/")
                    val jsonBuilder = JsonMapper.Builder()
                    val jsonMapper = jsonBuilder.build()
                    val converterFactory = JsonConverterFactory(jsonMapper)
                    builder.addConverterFactory(converterFactory)
                    builder.build().create(GeoApiService::class.java) as T
                }
                // Saved locations come from the on-disk database, like the other DAOs except
                // HelpDataDao.
                13 -> {
                    val database = componentImpl.permanentDatabase.get()
                    val userSavedLocationDao = database.userSavedLocationDao()
                    Objects.requireNonNull(userSavedLocationDao, "Cannot return null from a non-@Nullable @Provides method")
                    userSavedLocationDao as T
                }
                // Retrofit asks converter factories in the order added. A service method whose
                // body type is String or a primitive is therefore handled by
                // ScalarsConverterFactory, while one returning a data class falls through to
                // JsonConverterFactory.
                14 -> {
                    val okHttpClient = componentImpl.okHttpClient.get()
                    val builder = RestClient.Builder()
                    builder.client(okHttpClient)
                    builder.baseUrl("https://location.api.driverapp.example/")
                    val textConverterFactory = ScalarsConverterFactory.create()
                    builder.addConverterFactory(textConverterFactory)
                    val jsonBuilder = JsonMapper.Builder()
                    val jsonMapper = jsonBuilder.build()
                    val converterFactory = JsonConverterFactory(jsonMapper)
                    builder.addConverterFactory(converterFactory)
                    builder.build().create(LocationApiService::class.java) as T
                }
                // Same converter order as branch 14, for RouteLocationApiService over its own base
                // URL.
                15 -> {
                    val okHttpClient = componentImpl.okHttpClient.get()
                    val builder = RestClient.Builder()
                    builder.client(okHttpClient)
                    builder.baseUrl("https://route-calculation.api.driverapp.example/")
                    val textConverterFactory = ScalarsConverterFactory.create()
                    builder.addConverterFactory(textConverterFactory)
                    val jsonBuilder = JsonMapper.Builder()
                    val jsonMapper = jsonBuilder.build()
                    val converterFactory = JsonConverterFactory(jsonMapper)
                    builder.addConverterFactory(converterFactory)
                    builder.build().create(RouteLocationApiService::class.java) as T
                }
                // Driver data comes from the on-disk database, so it survives process restarts.
                16 -> {
                    val database = componentImpl.permanentDatabase.get()
                    val driverDataDao = database.driverDataDao()
                    Objects.requireNonNull(driverDataDao, "Cannot return null from a non-@Nullable @Provides method")
                    driverDataDao as T
                }
                17 -> {
                    val database = componentImpl.permanentDatabase.get()
                    val pingDataDao = database.pingDataDao()
                    Objects.requireNonNull(pingDataDao, "Cannot return null from a non-@Nullable @Provides method")
                    pingDataDao as T
                }
                // AnalyticsUseCase takes only the application context, so it can be built without
                // touching the network or database providers.
                18 -> AnalyticsUseCase(ContextProviders.provideContext(componentImpl.applicationContextModule)) as T
                // JSON converter only, like branch 3, for OsDriverApiService.
                19 -> {
                    val okHttpClient = componentImpl.okHttpClient.get()
                    val builder = RestClient.Builder()
                    builder.client(okHttpClient)
                    builder.baseUrl("https://os-driver.api.driverapp.example/")
                    val jsonBuilder = JsonMapper.Builder()
                    val jsonMapper = jsonBuilder.build()
                    val converterFactory = JsonConverterFactory(jsonMapper)
                    builder.addConverterFactory(converterFactory)
                    builder.build().create(OsDriverApiService::class.java) as T
                }
                // Like branch 0, passes the whole component to the worker factory rather than
                // finished dependencies.
                20 -> PingDataUploadWorkerFactory(componentImpl) as T
                // OsDriverRepository takes the repository from id 1, so building it first builds
                // the repository chain if that has not happened yet.
                21 -> OsDriverRepository(
                    componentImpl.repository.get(),
                    componentImpl.preferenceHandler(),
                    ContextProviders.provideContext(componentImpl.applicationContextModule)
                ) as T
                // Builds its VerificationUseCase inline rather than through the companion helper;
                // both produce a new instance over the same repository provider.
                22 -> RideRequestUseCase(
                    componentImpl.repository.get(),
                    componentImpl.preferenceHandler(),
                    VerificationUseCase(componentImpl.repository.get()),
                    ContextProviders.provideContext(componentImpl.applicationContextModule),
                    componentImpl.analyticsUseCase.get()
                ) as T
                // DriverPopUpUseCase and AutoArriveUseCase take the same three inputs, with the
                // context first, unlike OsDriverRepository, which takes it last.
                23 -> DriverPopUpUseCase(
                    ContextProviders.provideContext(componentImpl.applicationContextModule),
                    componentImpl.repository.get(),
                    componentImpl.preferenceHandler()
                ) as T
                24 -> AutoArriveUseCase(
                    ContextProviders.provideContext(componentImpl.applicationContextModule),
                    componentImpl.repository.get(),
                    componentImpl.preferenceHandler()
                ) as T
                else -> throw AssertionError(id)
            }
        }
    }

    /**
     * Service-level component holding no state of its own: every dependency it injects is read
     * from componentImpl, so each service's component is only a thin wrapper.
     */
    class ServiceCImpl(
        val componentImpl: ApplicationComponentImpl
    ) : ServiceComponentBase() {

        /**
         * Five fields set: sp gets a fresh PreferenceHandler, and locationSearchUseCase receives
         * the AutoArriveUseCase from provider 24.
         */
        override fun injectMyFirebaseMessagingService(myFirebaseMessagingService: MyFirebaseMessagingService) {
            myFirebaseMessagingService.sp = componentImpl.preferenceHandler()
            myFirebaseMessagingService.repo = componentImpl.repository.get()
            myFirebaseMessagingService.rideRequestUseCase = componentImpl.rideRequestUseCase.get()
            myFirebaseMessagingService.analyticsUseCase = componentImpl.analyticsUseCase.get()
            myFirebaseMessagingService.locationSearchUseCase = componentImpl.locationSearchUseCase.get()
        }

        /**
         * db is the repository from id 1 and osDriverRepository the value from provider 21, read
         * through osDriverCompo.
         */
        override fun injectLocationUpdatesService(service: LocationUpdatesService) {
            service.preferenceHandler = componentImpl.preferenceHandler()
            service.db = componentImpl.repository.get()
            service.osDriverRepository = componentImpl.osDriverCompo.get()
            componentImpl.analyticsUseCase.get()
        }

        // Services without injected members.
        override fun injectFirstService() {}

        override fun injectFourthService() {}
    }

    /**
     * Component for one retained activity scope: it owns the retained lifecycle and passes itself
     * to every activity builder it makes.
     */
    class ActivityRetainedCImpl(
        val componentImpl: ApplicationComponentImpl
    ) : ActivityComponentBase() {

        val activityRetainedCImpl = this

        var lifecycleProvider: ValueProvider<*>

        /**
         * DoubleCheck wraps the nested provider, so the lifecycle is created on the first get()
         * and that same object is returned on every later call, with locking for concurrent first
         * calls.
         */
        init {
            lifecycleProvider = Memoizer.provider(SwitchingProvider<Any>())
        }

        /**
         * Reads through the memoised provider, so every caller on this retained component gets the
         * same lifecycle object.
         */
        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
            // The cast holds only while the nested provider returns an ActivityRetainedLifecycle.
            return lifecycleProvider.get() as ActivityRetainedLifecycle
        }

        /**
         * A new builder on each call, tied to this retained component, so every activity component
         * it builds shares this component's lifecycle.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder {
            return ActivityCBuilder(componentImpl, activityRetainedCImpl)
        }

        /**
         * Single-case provider: each get() asks Hilt's lifecycle module for a new retained
         * lifecycle, and the DoubleCheck around it limits that to one call.
         */
        class SwitchingProvider<T> : ValueProvider<T> {

            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
                    .provideActivityRetainedLifecycle() as T
            }
        }
    }

    /**
     * View-model-level component built by ViewModelCBuilder.build(). It holds 38 providers and the
     * geocoding, place-search and preferred-destination helpers; activityRetainedCImpl is taken as
     * a constructor argument but not kept.
     */
    class ViewModelCImpl(
        val componentImpl: ApplicationComponentImpl,
        activityRetainedCImpl: ActivityRetainedCImpl
    ) : ViewModelComponentBase() {

        /**
         * One provider per view model, numbered 0 to 37 in the order of these fields; each number
         * selects a branch in this class's SwitchingProvider.
         */
        var baseViewModel2: SwitchingProvider<ViewModel>
        var bkashBillPayViewModel2: SwitchingProvider<ViewModel>
        var bookedMissedRidesHistoryViewModel2: SwitchingProvider<ViewModel>
        var changeLanguageViewModel2: SwitchingProvider<ViewModel>
        var changePasswordViewModel2: SwitchingProvider<ViewModel>
        var confirmPrefDestViewModel2: SwitchingProvider<ViewModel>
        var connectPassengerViewModel2: SwitchingProvider<ViewModel>
        var dtarAttendanceVM2: SwitchingProvider<ViewModel>
        var forgotPasswordVM2: SwitchingProvider<ViewModel>
        var fullScreenRequestViewModel2: SwitchingProvider<ViewModel>
        var helpViewModel2: SwitchingProvider<ViewModel>
        var incentiveHistoryViewModel2: SwitchingProvider<ViewModel>
        var introSliderVM2: SwitchingProvider<ViewModel>
        var introSliderViewModel2: SwitchingProvider<ViewModel>
        var locationSearchViewModel2: SwitchingProvider<ViewModel>
        var loginActivityViewModel2: SwitchingProvider<ViewModel>
        var mainActivityViewModel2: SwitchingProvider<ViewModel>
        var mainDnfViewModel2: SwitchingProvider<ViewModel>
        var mapLocationSelectionViewModel2: SwitchingProvider<ViewModel>
        var caltaNoViewModel2: SwitchingProvider<ViewModel>
        var osDriverEarningViewModel2: SwitchingProvider<ViewModel>
        var paymentHistoryViewModel2: SwitchingProvider<ViewModel>
        var paymentViewModel2: SwitchingProvider<ViewModel>
        var prefManageExistingViewModel2: SwitchingProvider<ViewModel>
        var profileViewModel2: SwitchingProvider<ViewModel>
        var reviewViewModel2: SwitchingProvider<ViewModel>
        var rideDetailsViewModel2: SwitchingProvider<ViewModel>
        var rideHistoryViewModel2: SwitchingProvider<ViewModel>
        var secondaryNumberOTPViewModel2: SwitchingProvider<ViewModel>
        var secondaryNumberViewModel2: SwitchingProvider<ViewModel>
        var splashScreenActivityViewModel2: SwitchingProvider<ViewModel>
        var vehicleSelectionViewModel2: SwitchingProvider<ViewModel>
        var verifyPasswordViewModel2: SwitchingProvider<ViewModel>
        var walkinCustomerDetailsViewModel2: SwitchingProvider<ViewModel>
        var walkinFareViewModel2: SwitchingProvider<ViewModel>
        var walkinOtpViewModel2: SwitchingProvider<ViewModel>
        var walkinViewModel2: SwitchingProvider<ViewModel>
        var weeklyEarningDetailsViewModel2: SwitchingProvider<ViewModel>

        /**
         * The number given to each provider picks its branch in SwitchingProvider.get(). A field
         * given the wrong number would build a different view model under that field's key, and
         * the unchecked cast there would not catch it.
         */
        init {
            baseViewModel2 = SwitchingProvider(this, 0)
            bkashBillPayViewModel2 = SwitchingProvider(this, 1)
            bookedMissedRidesHistoryViewModel2 = SwitchingProvider(this, 2)
            changeLanguageViewModel2 = SwitchingProvider(this, 3)
            changePasswordViewModel2 = SwitchingProvider(this, 4)
            confirmPrefDestViewModel2 = SwitchingProvider(this, 5)
            connectPassengerViewModel2 = SwitchingProvider(this, 6)
            dtarAttendanceVM2 = SwitchingProvider(this, 7)
            forgotPasswordVM2 = SwitchingProvider(this, 8)
            fullScreenRequestViewModel2 = SwitchingProvider(this, 9)
            helpViewModel2 = SwitchingProvider(this, 10)
            incentiveHistoryViewModel2 = SwitchingProvider(this, 11)
            introSliderVM2 = SwitchingProvider(this, 12)
            introSliderViewModel2 = SwitchingProvider(this, 13)
            locationSearchViewModel2 = SwitchingProvider(this, 14)
            loginActivityViewModel2 = SwitchingProvider(this, 15)
            mainActivityViewModel2 = SwitchingProvider(this, 16)
            mainDnfViewModel2 = SwitchingProvider(this, 17)
            mapLocationSelectionViewModel2 = SwitchingProvider(this, 18)
            caltaNoViewModel2 = SwitchingProvider(this, 19)
            osDriverEarningViewModel2 = SwitchingProvider(this, 20)
            paymentHistoryViewModel2 = SwitchingProvider(this, 21)
            paymentViewModel2 = SwitchingProvider(this, 22)
            prefManageExistingViewModel2 = SwitchingProvider(this, 23)
            profileViewModel2 = SwitchingProvider(this, 24)
            reviewViewModel2 = SwitchingProvider(this, 25)
            rideDetailsViewModel2 = SwitchingProvider(this, 26)
            rideHistoryViewModel2 = SwitchingProvider(this, 27)
            secondaryNumberOTPViewModel2 = SwitchingProvider(this, 28)
            secondaryNumberViewModel2 = SwitchingProvider(this, 29)
            splashScreenActivityViewModel2 = SwitchingProvider(this, 30)
            vehicleSelectionViewModel2 = SwitchingProvider(this, 31)
            verifyPasswordViewModel2 = SwitchingProvider(this, 32)
            walkinCustomerDetailsViewModel2 = SwitchingProvider(this, 33)
            walkinFareViewModel2 = SwitchingProvider(this, 34)
            walkinOtpViewModel2 = SwitchingProvider(this, 35)
            walkinViewModel2 = SwitchingProvider(this, 36)
            weeklyEarningDetailsViewModel2 = SwitchingProvider(this, 37)
        }

        /**
         * Builds a new map on every call. buildOrThrow throws IllegalArgumentException if two
         * entries share a key, and the expected size of 38 is only a capacity hint.
         */
        override fun getHiltViewModelMap(): Map<String, ValueProvider<ViewModel>> {
            val builder = ImmutableMap.builderWithExpectedSize<String, ValueProvider<ViewModel>>(38)
            // Keys are fully qualified class names. A renamed or moved view model needs its key
            // changed here and in getHiltInternalFactoryFactory.
            builder.put("com.Vallabex.driver.presenter.viewmodel.BaseViewModel", baseViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.BkashBillPayViewModel", bkashBillPayViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.BookedMissedRidesHistoryViewModel", bookedMissedRidesHistoryViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.ChangeLanguageViewModel", changeLanguageViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.ChangePasswordViewModel", changePasswordViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.ConfirmPrefDestViewModel", confirmPrefDestViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.ConnectPassengerViewModel", connectPassengerViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.DtarAttendanceVM", dtarAttendanceVM2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.ForgotPasswordVM", forgotPasswordVM2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.FullScreenRequestViewModel", fullScreenRequestViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.HelpViewModel", helpViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.IncentiveHistoryViewModel", incentiveHistoryViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.IntroSliderVM", introSliderVM2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.IntroSliderViewModel", introSliderViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.LocationSearchViewModel", locationSearchViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.LoginActivityViewModel", loginActivityViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel", mainActivityViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.MainDnfViewModel", mainDnfViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.MapLocationSelectionViewModel", mapLocationSelectionViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.CaltaNoViewModel", caltaNoViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.OsDriverEarningViewModel", osDriverEarningViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.PaymentHistoryViewModel", paymentHistoryViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.PaymentViewModel", paymentViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.PrefManageExistingViewModel", prefManageExistingViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.ProfileViewModel", profileViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.ReviewViewModel", reviewViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.RideDetailsViewModel", rideDetailsViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.RideHistoryViewModel", rideHistoryViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.SecondaryNumberOTPViewModel", secondaryNumberOTPViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.SecondaryNumberViewModel", secondaryNumberViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.SplashScreenActivityViewModel", splashScreenActivityViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.VehicleSelectionViewModel", vehicleSelectionViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.VerifyPasswordViewModel", verifyPasswordViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.WalkinCustomerDetailsViewModel", walkinCustomerDetailsViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.WalkinFareViewModel", walkinFareViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.WalkinOtpViewModel", walkinOtpViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.WalkinViewModel", walkinViewModel2)
            builder.put("com.Vallabex.driver.presenter.viewmodel.WeeklyEarningDetailsViewModel", weeklyEarningDetailsViewModel2)
            return builder.buildOrThrow()
        }

        /** No view model here is built through an assisted factory. */
        override fun getHiltViewModelAssistedMap(): Map<String, Any> {
            return ImmutableMap.of()
        }

        /**
         * New instance on every call; nothing here caches it.
         */
        fun geocodingUseCase(): GeocodingUseCase {
            return GeocodingUseCase(componentImpl.repository.get())
        }

        /**
         * Builds its own GeocodingUseCase, so a caller that also calls geocodingUseCase() holds
         * two separate instances. In branch 14, for example, the geocodingUseCase argument and the
         * one inside placeSearchUseCase are different objects.
         */
        fun placeSearchUseCase(): PlaceSearchUseCase {
            return PlaceSearchUseCase(componentImpl.repository.get(), geocodingUseCase())
        }

        /**
         * Same recipe as placeSearchUseCase, with a new GeocodingUseCase of its own inside.
         */
        fun preferredDestinationUseCase(): PreferredDestinationUseCase {
            return PreferredDestinationUseCase(componentImpl.repository.get(), geocodingUseCase())
        }

        /** Creates the view model registered under [id]. */
        class SwitchingProvider<T>(
            val viewModelCImpl: ViewModelCImpl,
            val id: Int
        ) : ValueProvider<T> {

            /**
             * Returns a new view model on every call, combining values from componentImpl's
             * provider fields with objects built here for this model alone, such as the tracker,
             * PreferenceHandler and helper use cases.
             */
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                val componentImpl = viewModelCImpl.componentImpl
                return when (id) {
                    // The application context is unwrapped to the Application the model's
                    // constructor takes; requireNonNull throws if that yields null.
                    0 -> {
                        val application = ContextUtils.getApplication(
                            ContextProviders.provideContext(componentImpl.applicationContextModule)
                        )
                        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method")
                        val tracker = componentImpl.getCleverTapBase()
                        val model = BaseViewModel(application, tracker)
                        // analyticsUseCase is a settable field assigned after the constructor
                        // returns, so the model's constructor and init blocks still see it unset;
                        // every branch using this pattern shares that rule.
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    1 -> BkashBillPayViewModel(componentImpl.repository.get(), componentImpl.preferenceHandler()) as T
                    2 -> BookedMissedRidesHistoryViewModel(componentImpl.repository.get(), componentImpl.preferenceHandler()) as T
                    3 -> {
                        val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                        val tracker = componentImpl.getCleverTapBase()
                        // Assigning to a BaseViewModel variable compiles only because
                        // ChangeLanguageViewModel extends BaseViewModel; that type is what exposes
                        // the analyticsUseCase field.
                        val model: BaseViewModel = ChangeLanguageViewModel(context, tracker)
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    // Only the context and repository: no tracker, no PreferenceHandler and no
                    // analytics field.
                    4 -> ChangePasswordViewModel(
                        ContextProviders.provideContext(componentImpl.applicationContextModule),
                        componentImpl.repository.get()
                    ) as T
                    // ConfirmPrefDestViewModel receives a new PreferredDestinationUseCase with its
                    // own GeocodingUseCase inside.
                    5 -> ConfirmPrefDestViewModel(
                        ContextProviders.provideContext(componentImpl.applicationContextModule),
                        viewModelCImpl.preferredDestinationUseCase()
                    ) as T
                    // The VerificationUseCase comes from the companion helper and is new for this
                    // model, as is the CommonUseCase tracker.
                    6 -> {
                        val repository = componentImpl.repository.get()
                        val verificationUseCase = ApplicationComponentImpl.verificationUseCase(componentImpl)
                        val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                        val tracker = componentImpl.getCleverTapBase()
                        val model: BaseViewModel = ConnectPassengerViewModel(repository, verificationUseCase, context, tracker)
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    // Argument order differs across these models: DtarAttendanceVM and
                    // FullScreenRequestViewModel take the tracker before the context,
                    // HelpViewModel after it. The types differ, so a swapped pair fails to compile
                    // rather than misbehaving.
                    7 -> {
                        val repository = componentImpl.repository.get()
                        val tracker = componentImpl.getCleverTapBase()
                        val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                        val model: BaseViewModel = DtarAttendanceVM(repository, tracker, context)
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    // Preferences first, then the repository: the reverse of most other
                    // two-argument branches here.
                    8 -> ForgotPasswordVM(componentImpl.preferenceHandler(), componentImpl.repository.get()) as T
                    9 -> {
                        val repository = componentImpl.repository.get()
                        val tracker = componentImpl.getCleverTapBase()
                        val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                        val model: BaseViewModel = FullScreenRequestViewModel(repository, tracker, context)
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    // HelpViewModel takes the repository, context and tracker in that order, then
                    // gets analyticsUseCase as a field.
                    10 -> {
                        val repository = componentImpl.repository.get()
                        val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                        val tracker = componentImpl.getCleverTapBase()
                        val model: BaseViewModel = HelpViewModel(repository, context, tracker)
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    // preferenceHandler is assigned as a field after construction, so it is unset
                    // while IncentiveHistoryViewModel's constructor runs.
                    11 -> {
                        val repository = componentImpl.repository.get()
                        val model = IncentiveHistoryViewModel(repository)
                        model.preferenceHandler = componentImpl.preferenceHandler()
                        model as T
                    }
                    12 -> {
                        val repository = componentImpl.repository.get()
                        val preferenceHandler = componentImpl.preferenceHandler()
                        val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                        val tracker = componentImpl.getCleverTapBase()
                        val model: BaseViewModel = IntroSliderVM(repository, preferenceHandler, context, tracker)
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    // A different class from IntroSliderVM at id 12; only the repository is
                    // passed.
                    13 -> IntroSliderViewModel(componentImpl.repository.get()) as T
                    // Five inputs; placeSearchUseCase is built after geocodingUseCase and carries
                    // another GeocodingUseCase of its own.
                    14 -> {
                        val repository = componentImpl.repository.get()
                        val geocodingUseCase = viewModelCImpl.geocodingUseCase()
                        val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                        val tracker = componentImpl.getCleverTapBase()
                        val placeSearchUseCase = viewModelCImpl.placeSearchUseCase()
                        val model: BaseViewModel =
                            LocationSearchViewModel(repository, geocodingUseCase, context, tracker, placeSearchUseCase)
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    // Repository, PreferenceHandler and context, with no tracker or analytics
                    // field.
                    15 -> LoginActivityViewModel(
                        componentImpl.repository.get(),
                        componentImpl.preferenceHandler(),
                        ContextProviders.provideContext(componentImpl.applicationContextModule)
                    ) as T
                    // The OsDriverRepository and DriverPopUpUseCase given here are the
                    // application-wide instances also used by services and activities. Its
                    // PreferredDestinationUseCase and VerificationUseCase are built new for this
                    // view model.
                    16 -> {
                        val repository = componentImpl.repository.get()
                        val preferenceHandler = componentImpl.preferenceHandler()
                        val osDriverRepository = componentImpl.osDriverCompo.get()
                        val preferredDestinationUseCase = viewModelCImpl.preferredDestinationUseCase()
                        val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                        val tracker = componentImpl.getCleverTapBase()
                        val customerUseCase = componentImpl.customerUseCase.get()
                        val verificationUseCase = ApplicationComponentImpl.verificationUseCase(componentImpl)
                        // Eight arguments passed by position: the repository, a new
                        // PreferenceHandler, the shared OsDriverRepository, a new
                        // PreferredDestinationUseCase, the context, a new tracker, the
                        // DriverPopUpUseCase from provider 23 and a new VerificationUseCase.
                        val model: BaseViewModel = MainActivityViewModel(
                            repository, preferenceHandler, osDriverRepository, preferredDestinationUseCase,
                            context, tracker, customerUseCase, verificationUseCase
                        )
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    // AppModule(4) is a new module object built here, not the applicationModule
                    // this component was constructed with; branches 29 and 34 do the same.
                    17 -> MainDnfViewModel(
                        AppModule(4),
                        ContextProviders.provideContext(componentImpl.applicationContextModule)
                    ) as T
                    // No repository here: the model works through the two helper use cases, the
                    // context and the tracker.
                    18 -> {
                        val geocodingUseCase = viewModelCImpl.geocodingUseCase()
                        val placeSearchUseCase = viewModelCImpl.placeSearchUseCase()
                        val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                        val tracker = componentImpl.getCleverTapBase()
                        val model: BaseViewModel =
                            MapLocationSelectionViewModel(geocodingUseCase, placeSearchUseCase, context, tracker)
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    // Only the repository from id 1 is passed.
                    19 -> CaltaNoViewModel(componentImpl.repository.get()) as T
                    20 -> OsDriverEarningViewModel(componentImpl.repository.get(), componentImpl.preferenceHandler()) as T
                    21 -> PaymentHistoryViewModel(componentImpl.repository.get(), componentImpl.preferenceHandler()) as T
                    // PaymentViewModel takes the context first, then the repository, tracker and a
                    // new PreferenceHandler.
                    22 -> {
                        val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                        val repository = componentImpl.repository.get()
                        val tracker = componentImpl.getCleverTapBase()
                        val preferenceHandler = componentImpl.preferenceHandler()
                        val model: BaseViewModel = PaymentViewModel(context, repository, tracker, preferenceHandler)
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    // The use case comes first, then the repository and context.
                    23 -> PrefManageExistingViewModel(
                        viewModelCImpl.preferredDestinationUseCase(),
                        componentImpl.repository.get(),
                        ContextProviders.provideContext(componentImpl.applicationContextModule)
                    ) as T
                    24 -> {
                        val repository = componentImpl.repository.get()
                        val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                        val tracker = componentImpl.getCleverTapBase()
                        val model: BaseViewModel = ProfileViewModel(repository, context, tracker)
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    // Only the repository from id 1 is passed.
                    25 -> ReviewViewModel(componentImpl.repository.get()) as T
                    26 -> RideDetailsViewModel(componentImpl.repository.get(), componentImpl.preferenceHandler()) as T
                    27 -> RideHistoryViewModel(componentImpl.repository.get(), componentImpl.preferenceHandler()) as T
                    28 -> {
                        val verificationUseCase = ApplicationComponentImpl.verificationUseCase(componentImpl)
                        val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                        val tracker = componentImpl.getCleverTapBase()
                        val model: BaseViewModel = SecondaryNumberOTPViewModel(verificationUseCase, context, tracker)
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    // The only branch that passes both a new AppModule(4) and a companion-built
                    // VerificationUseCase.
                    29 -> SecondaryNumberViewModel(
                        AppModule(4),
                        ApplicationComponentImpl.verificationUseCase(componentImpl),
                        componentImpl.repository.get(),
                        componentImpl.preferenceHandler()
                    ) as T
                    // Unlike the other branches that set analyticsUseCase as a field, this model
                    // also receives it as a constructor argument, so it is available while the
                    // constructor runs.
                    30 -> {
                        val repository = componentImpl.repository.get()
                        val preferenceHandler = componentImpl.preferenceHandler()
                        val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                        val tracker = componentImpl.getCleverTapBase()
                        val analyticsUseCase = componentImpl.analyticsUseCase.get()
                        val model: BaseViewModel =
                            SplashScreenActivityViewModel(repository, preferenceHandler, context, tracker, analyticsUseCase)
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    // AnalyticsUseCase goes in as a constructor argument rather than a field.
                    31 -> VehicleSelectionViewModel(
                        componentImpl.repository.get(),
                        componentImpl.preferenceHandler(),
                        componentImpl.analyticsUseCase.get()
                    ) as T
                    32 -> VerifyPasswordViewModel(
                        ContextProviders.provideContext(componentImpl.applicationContextModule),
                        componentImpl.repository.get()
                    ) as T
                    // WalkinCustomerUseCase is built inline and belongs to this model alone.
                    33 -> WalkinCustomerDetailsViewModel(WalkinCustomerUseCase(componentImpl.repository.get())) as T
                    // The repository provider is read twice: once inside WalkinFareUseCase and
                    // once passed directly to the model.
                    34 -> {
                        val walkinFareUseCase = WalkinFareUseCase(componentImpl.repository.get())
                        val appModule = AppModule(4)
                        val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                        val repository = componentImpl.repository.get()
                        val tracker = componentImpl.getCleverTapBase()
                        val preferenceHandler = componentImpl.preferenceHandler()
                        val model: BaseViewModel =
                            WalkinFareViewModel(walkinFareUseCase, appModule, context, repository, tracker, preferenceHandler)
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    35 -> {
                        val verificationUseCase = ApplicationComponentImpl.verificationUseCase(componentImpl)
                        val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                        val tracker = componentImpl.getCleverTapBase()
                        val model: BaseViewModel = WalkinOtpViewModel(verificationUseCase, context, tracker)
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    // Same inputs as MapLocationSelectionViewModel at id 18, each helper new for
                    // this model.
                    36 -> {
                        val geocodingUseCase = viewModelCImpl.geocodingUseCase()
                        val placeSearchUseCase = viewModelCImpl.placeSearchUseCase()
                        val context: Context = ContextProviders.provideContext(componentImpl.applicationContextModule)
                        val tracker = componentImpl.getCleverTapBase()
                        val model: BaseViewModel = WalkinViewModel(geocodingUseCase, placeSearchUseCase, context, tracker)
                        model.analyticsUseCase = componentImpl.analyticsUseCase.get()
                        model as T
                    }
                    // Repository and a new PreferenceHandler, like branches 20, 21, 26 and 27.
                    37 -> WeeklyEarningDetailsViewModel(componentImpl.repository.get(), componentImpl.preferenceHandler()) as T
                    else -> throw AssertionError(id)
                }
            }
        }
    }

    /**
     * Activity-level component with one injectAllActivities overload per activity class. Kotlin
     * picks the overload from the argument's static type, so an activity passed as BaseActivity
     * gets only the BaseActivity wiring.
     */
    class ActivityCImpl(
        val componentImpl: ApplicationComponentImpl,
        val activityRetainedCImpl: ActivityRetainedCImpl
    ) : AppComponent() {

        /**
         * Alias passed to FragmentCBuilder so fragments can reach this activity component's view
         * model factory.
         */
        val activityCImpl: ActivityCImpl = this

        /**
         * Common wiring: pref gets a new PreferenceHandler, and the repository from id 1 is handed
         * to ActivityInjection.injectRepository rather than set on the activity directly.
         */
        override fun injectAllActivities(activity: FeedbackActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(view: OsDriverEarningsDetails) {
            view.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(view, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: BkashBillPayActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
            componentImpl.preferenceHandler()
        }

        /**
         * Besides the common pair, this activity gets the ride-request use case from provider 22,
         * and cleverTap receives a PreferenceHandler that is a separate object from pref.
         */
        override fun injectAllActivities(activity: FullScreenRequestActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
            activity.rideRequestUseCase = componentImpl.rideRequestUseCase.get()
            activity.cleverTap = componentImpl.preferenceHandler()
        }

        /**
         * pref and sp are two separate PreferenceHandler objects over the same preferences;
         * osDriverRepository comes from provider 21.
         */
        override fun injectAllActivities(activity: VehicleSelectionActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
            activity.sp = componentImpl.preferenceHandler()
            activity.osDriverRepository = componentImpl.osDriverCompo.get()
        }

        /**
         * Fields are set directly, without ActivityInjection, and NotificationDao comes from the
         * on-disk database.
         */
        override fun injectAllActivities(activity: TestActivity) {
            activity.repo = componentImpl.repository.get()
            activity.notificationDao = componentImpl.notificationDao.get()
            componentImpl.osDriverCompo.get()
        }

        override fun injectAllActivities(activity: ChangePasswordActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: PayBillGatwaySelectionActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
            componentImpl.preferenceHandler()
        }

        /**
         * pref and preferences receive two separate PreferenceHandler objects.
         */
        override fun injectAllActivities(activity: MainActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
            activity.preferences = componentImpl.preferenceHandler()
            componentImpl.osDriverCompo.get()
        }

        override fun injectAllActivities(activity: WeeklyEarningDetailsActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
            componentImpl.preferenceHandler()
        }

        override fun injectAllActivities(activity: TripHistoryChooserActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(view: ChangeLanguageActivity) {
            view.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(view, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: CashPaymentActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: GenericWebView) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: IncentiveHistoryActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
            componentImpl.preferenceHandler()
        }

        override fun injectAllActivities(activity: UnauthorizedPaymentActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: HelpActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: QrInputActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: DTARAttendanceActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: PayBillActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
            componentImpl.preferenceHandler()
        }

        override fun injectAllActivities(activity: ConnectPassengerActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: SettingsActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: IntroSliderVideoActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        /**
         * Builds a new InternalFactoryFactory, name set and ViewModelCBuilder on every call. The
         * set holds all 38 keys from getHiltViewModelMap: a view model whose name is missing here
         * is built by the default factory, which cannot supply its constructor arguments. Names
         * here must match those keys character for character.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            val application = ContextUtils.getApplication(ContextProviders.provideContext(componentImpl.applicationContextModule))
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method")
            val set = ImmutableSet.copyOf(
                arrayOf<String>(
                    "com.Vallabex.driver.presenter.viewmodel.BaseViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.BkashBillPayViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.BookedMissedRidesHistoryViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.ChangeLanguageViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.ChangePasswordViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.ConfirmPrefDestViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.ConnectPassengerViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.DtarAttendanceVM",
                    "com.Vallabex.driver.presenter.viewmodel.ForgotPasswordVM",
                    "com.Vallabex.driver.presenter.viewmodel.FullScreenRequestViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.HelpViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.IncentiveHistoryViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.IntroSliderVM",
                    "com.Vallabex.driver.presenter.viewmodel.IntroSliderViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.LocationSearchViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.LoginActivityViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.MainDnfViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.MapLocationSelectionViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.CaltaNoViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.OsDriverEarningViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.PaymentHistoryViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.PaymentViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.PrefManageExistingViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.ProfileViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.ReviewViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.RideDetailsViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.RideHistoryViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.SecondaryNumberOTPViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.SecondaryNumberViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.SplashScreenActivityViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.VehicleSelectionViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.VerifyPasswordViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.WalkinCustomerDetailsViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.WalkinFareViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.WalkinOtpViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.WalkinViewModel",
                    "com.Vallabex.driver.presenter.viewmodel.WeeklyEarningDetailsViewModel"
                )
            )
            // Each build() of this builder makes a new ViewModelCImpl with its own 38 providers.
            val viewModelBuilder = ViewModelCBuilder(componentImpl, activityRetainedCImpl)
            // Pairs the name set with the builder; the factory is returned unshared, so each
            // caller holds its own.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, viewModelBuilder)
        }

        override fun injectAllActivities(activity: PayBillWithBkash) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
            componentImpl.preferenceHandler()
        }

        override fun injectAllActivities(activity: PaymentHistoryActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
            componentImpl.preferenceHandler()
        }

        override fun injectAllActivities(activity: IntroSlider) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: BalanceActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: PaymentActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: RideDetailsActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: HelpWebViewActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: CaltaNoActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: BkashNumberActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: DriverRideHistory) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: RideHistoryActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
            componentImpl.preferenceHandler()
        }

        override fun injectAllActivities(activity: ReviewActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: BkashAddWebViewActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
            componentImpl.preferenceHandler()
        }

        override fun injectAllActivities(activity: SecondaryPhoneNumberActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
            componentImpl.preferenceHandler()
        }

        override fun injectAllActivities(activity: ForgotPasswordActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
            componentImpl.preferenceHandler()
        }

        /**
         * Overload for the base class: an activity reaching this method gets only pref and the
         * repository, whatever extra fields its own overload would set.
         */
        override fun injectAllActivities(activity: BaseActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: FullScreenDozeActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(view: OsDriverBalanceActivity) {
            view.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(view, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: VerifyPasswordActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: DigitalPaymentActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        /**
         * Besides the common pair, the activity gets a second PreferenceHandler in preferences and
         * AnalyticsUseCase from provider 18.
         */
        override fun injectAllActivities(activity: SplashScreenActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
            activity.preferences = componentImpl.preferenceHandler()
            activity.analyticsUseCase = componentImpl.analyticsUseCase.get()
        }

        override fun injectAllActivities(activity: WeeklyEarningSummaryActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
            componentImpl.preferenceHandler()
        }

        override fun injectAllActivities(activity: LoginActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: NotificationListActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        override fun injectAllActivities(activity: ProfileActivity) {
            activity.pref = componentImpl.preferenceHandler()
            ActivityInjection.injectRepository(activity, componentImpl.repository.get())
        }

        /**
         * A new builder on each call, carrying this activity component and its retained parent.
         */
        override fun fragmentComponentBuilder(): FragmentComponentBuilder {
            return FragmentCBuilder(componentImpl, activityRetainedCImpl, activityCImpl)
        }
    }

    /**
     * Fragment-level component that also implements BalanceFragmentComponent and
     * ListFragmentComponent, so the abstract inject methods of those two interfaces are overridden
     * in this class.
     */
    class FragmentCImpl(
        val componentImpl: ApplicationComponentImpl,
        val activityCImpl: ActivityCImpl
    ) : FragmentComponentBase(), BalanceFragmentComponent, ListFragmentComponent {

        /**
         * Each state fragment gets its own PreferenceHandler and nothing else.
         */
        override fun injectStartedState(fragment: StartedState) {
            fragment.preferenceHandler = componentImpl.preferenceHandler()
        }

        override fun injectBaseUrlUpdaterFragment(fragment: BaseUrlUpdaterFragment) {
            componentImpl.preferenceHandler()
        }

        override fun injectInitialStateFragment(fragment: InitialStateFragment) {
            fragment.preferenceHandler = componentImpl.preferenceHandler()
        }

        override fun injectArrivedState(fragment: ArrivedState) {
            fragment.preferenceHandler = componentImpl.preferenceHandler()
        }

        override fun injectAcceptedState(fragment: AcceptedState) {
            fragment.preferenceHandler = componentImpl.preferenceHandler()
        }

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            // Fragments use the same name set and view model builder as their host activity,
            // though a new InternalFactoryFactory is still built on each call.
            return activityCImpl.getHiltInternalFactoryFactory()
        }

        // Fragments without injected members.
        override fun injectSecondFragment() {}

        override fun injectThirdFragment() {}

        override fun injectFifthFragment() {}

        override fun injectSixthFragment() {}

        override fun injectSeventhFragment() {}

        override fun injectEighthFragment() {}

        override fun injectTenthFragment() {}

        override fun injectEleventhFragment() {}

        override fun injectThirteenthFragment() {}

        override fun injectFourteenthFragment() {}

        override fun injectFifteenthFragment() {}

        // The salaried driver's daily earnings tab has no injected members either.
        override fun injectWeeklyEarningDetailsFragment() = injectFifteenthFragment()

        // The weekly tab's page, likewise.
        override fun injectEarningsListFragment() = injectSixteenthFragment()

        override fun injectSixteenthFragment() {}

        override fun injectSeventeenthFragment() {}

        override fun injectEighteenthFragment() {}

        override fun injectTwentyFirstFragment() {}

        override fun injectTwentySecondFragment() {}

        override fun injectTwentyThirdFragment() {}

        override fun injectTwentyFourthFragment() {}

        override fun injectTwentyFifthFragment() {}

        override fun injectTwentySixthFragment() {}
    }

    /**
     * The service passed in is stored, but build() does not hand it on: ServiceCImpl needs only
     * componentImpl.
     */
    class ServiceCBuilder(
        val componentImpl: ApplicationComponentImpl
    ) : ServiceComponentBuilder {
        var service: android.app.Service? = null

        override fun service(service: android.app.Service): ServiceComponentBuilder {
            this.service = service
            return this
        }

        /**
         * A new ServiceCImpl on every build().
         */
        override fun build(): ServiceComponent {
            return ServiceCImpl(componentImpl)
        }
    }

    /**
     * The saved state handle and view model lifecycle are held but not read: no view model here
     * takes either.
     */
    class ViewModelCBuilder(
        val componentImpl: ApplicationComponentImpl,
        val activityRetainedCImpl: ActivityRetainedCImpl
    ) : ViewModelComponentBuilder {
        var savedStateHandle: androidx.lifecycle.SavedStateHandle? = null
        var viewModelLifecycle: ViewModelLifecycle? = null

        override fun savedStateHandle(handle: androidx.lifecycle.SavedStateHandle): ViewModelComponentBuilder {
            this.savedStateHandle = handle
            return this
        }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
            this.viewModelLifecycle = viewModelLifecycle
            return this
        }

        /**
         * A new ViewModelCImpl, with all 38 providers, on every build().
         */
        override fun build(): ViewModelComponent {
            return ViewModelCImpl(componentImpl, activityRetainedCImpl)
        }
    }

    /**
     * activityRetainedCImpl is carried, but FragmentCImpl is built from the application and
     * activity components only.
     */
    class FragmentCBuilder(
        val componentImpl: ApplicationComponentImpl,
        val activityRetainedCImpl: ActivityRetainedCImpl,
        val activityCImpl: ActivityCImpl
    ) : FragmentComponentBuilder {
        var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = fragment
            return this
        }

        /**
         * A new FragmentCImpl on every build().
         */
        override fun build(): FragmentComponent {
            return FragmentCImpl(componentImpl, activityCImpl)
        }
    }

    /**
     * The activity is stored, but ActivityCImpl is built from the two components only and holds no
     * link to the activity it injects.
     */
    class ActivityCBuilder(
        val componentImpl: ApplicationComponentImpl,
        val activityRetainedCImpl: ActivityRetainedCImpl
    ) : ActivityComponentBuilder {
        var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = activity
            return this
        }

        /**
         * A new ActivityCImpl on every build(), sharing the retained component passed to this
         * builder.
         */
        override fun build(): ActivityComponent {
            return ActivityCImpl(componentImpl, activityRetainedCImpl)
        }
    }

    /**
     * The holder is kept but not read: nothing in the retained component takes a saved state
     * handle.
     */
    class ActivityRetainedCBuilder(
        val componentImpl: ApplicationComponentImpl
    ) : ActivityRetainedComponentBuilder {
        var savedStateHandleHolder: SavedStateHandleHolder? = null

        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
            this.savedStateHandleHolder = holder
            return this
        }

        /**
         * A new retained component, with its own memoised lifecycle, on every build().
         */
        override fun build(): ActivityRetainedComponent {
            return ActivityRetainedCImpl(componentImpl)
        }
    }
}
