// Members of MainActivityViewModel for the trip states (to be added to the class once the
// start chain compiles; names as the trip-state fragments and observers read them).

    val loading = MutableLiveData<Boolean?>()
    val isLoading get() = loading
    val preferences: PreferenceHandler get() = preferenceHandler

    val arriveResult = MutableLiveData<ArriveApiResponse?>()
    val startResult = MutableLiveData<StartApiResponse?>()
    val startError = MutableLiveData<String?>()
    val canStartRide = MutableLiveData<Boolean?>()
    val checkPaymentResult = MutableLiveData<CheckPaymentResponse?>()
    val expressReceiverInfo = MutableLiveData<GetExpressReceiverInfoResBody?>()
    val receiverInfo get() = expressReceiverInfo
    val endRideRequested = MutableLiveData<Boolean?>()
    val endRideResult = MutableLiveData<EndRideResponse?>()
    val endRideEvent = MutableLiveData<RideEvent?>()
    val backToBackVisible = MutableLiveData<Boolean?>()
    val unauthorizedRide = MutableLiveData<Any?>()
    val expressOtpResult = MutableLiveData<SendExpressOtpResBody?>()

    /** The token the ride calls carry (StartReqBody/EndRideReqBody take it first). */
    fun getRideId(): String? = preferenceHandler.getAccessToken()

    fun getEngagementId(): Int = preferenceHandler.getEngagementId()

    fun showLoading() { loading.value = true }

    /** Marks the arrival at the pickup; the answer goes to arriveResult (AcceptedStateObserver). */
    fun markArrival() {
        val token = getRideId() ?: return
        loading.value = true
        viewModelScope.launch {
            when (val r = repository.markArrival(ArriveReqBody(token, 0, getEngagementId()))) {
                is ApiResult.Success -> { loading.value = false; arriveResult.value = r.data }
                is ApiResult.Failure -> { loading.value = false; errorMessage.value = r.exception.message }
                else -> loading.value = false
            }
        }
    }

    fun checkPayment() {
        viewModelScope.launch {
            val r = repository.checkPayment(CheckPaymentRequest(getRideId(), getEngagementId().toString(), null))
            if (r is ApiResult.Success) checkPaymentResult.value = r.data else errorMessage.value = (r as? ApiResult.Failure)?.exception?.message
        }
    }

    fun fetchExpressReceiverInfo() {
        viewModelScope.launch {
            val r = repository.fetchExpressReceiverInfo(getEngagementId().toString())
            if (r is ApiResult.Success) expressReceiverInfo.value = r.data
        }
    }

    /** The end slider: the started state fetches the location and calls endRide(body). */
    fun endRide() { endRideRequested.value = true }

    /** Ends the ride; a fare in the answer leads to the payment screens (PaymentEvent). */
    fun endRide(body: EndRideReqBody) = end(0, body)
    fun endExpressRide(body: EndRideReqBody) = end(1, body)

    private fun end(type: Int, body: EndRideReqBody) {
        loading.value = true
        endRideEvent.value = RideEvent.Initiated
        viewModelScope.launch {
            when (val r = repository.endRide(type, body)) {
                is ApiResult.Success -> {
                    loading.value = false
                    val response = r.data as? EndRideResponse
                    endRideResult.value = response
                    if (response != null && response.error == null) {
                        endRideEvent.value = RideEvent.EndSuccess
                        (getApplication<Application>() as ContractorApp).eventBus.post(RideEvents.PaymentEvent())
                    }
                }
                is ApiResult.Failure -> {
                    loading.value = false
                    endRideEvent.value = RideEvent.EndFailed(null, r.exception)
                    errorMessage.value = r.exception.message
                }
                else -> loading.value = false
            }
        }
    }
