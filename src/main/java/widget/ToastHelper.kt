package widget

/** The ride-state location callbacks show their toasts under this name. */
typealias ToastHelper = app.ui.secondarynumber.AppToast
