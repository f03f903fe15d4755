/*
 * Stores only the validity flag from the pair that validator.validateNumber returns, then
 * refreshes the view model.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.MainDnfViewModel

internal fun MainDnfViewModel.doValidateNumber(number: String) {
  numberValid = validator.validateNumber(number).second
  this@doValidateNumber.refresh()
}
