package widgets

/** The screens of the view click handler show their toasts under this name. */
typealias CustomToast = app.ui.secondarynumber.AppToast
