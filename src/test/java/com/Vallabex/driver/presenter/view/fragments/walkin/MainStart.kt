package com.Vallabex.driver.presenter.view.fragments.walkin

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.MainActivityTest
import org.junit.Assert.assertTrue
import testsupport.StandIn

/** The program's start for the screens hosted by Main: the launcher, the token login, Main; Main's pages. */
object MainStart {
    /** Splash -> (token login) -> Main, as Android starts the launcher, with the permissions granted. */
    fun launchMain(): MainActivity {
        MainActivityTest.grantPermissions()
        return MainActivityTest.launchMain()
    }

    /** The page Main's navigation host shows. */
    fun MainActivity.page(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Waits until Main shows a page of type T with its view. */
    inline fun <reified T : Fragment> MainActivity.waitFor(): T {
        assertTrue("page ${T::class.java.simpleName}, not ${page()}", StandIn.idleUntil { page() is T && page()!!.view != null })
        return page() as T
    }
}
