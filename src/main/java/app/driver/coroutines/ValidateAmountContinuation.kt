/*
 * Parses the amount, using 0.0 for empty or non-numeric text such as "12a", then refreshes.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.MainDnfViewModel

internal fun MainDnfViewModel.doValidateAmount(amount: String) {
  this.amount = if (amount.isEmpty()) 0.0 else amount.toDoubleOrNull() ?: 0.0
  this@doValidateAmount.refresh()
}
