/*
 * Splits the validator's pair into the number and its validity, stores both, and publishes the
 * validity through isValidLiveData.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberViewModel

internal fun SecondaryNumberViewModel.doValidateSecondaryNumber(sNumber: String) {
  val (number, isValid) = validator.validateNumber(sNumber)
  this.number = number
  this.isValid = isValid
  isValidLiveData.value = isValid
}
