package app.network

import app.errors.ServerError

/** An event of the local HTTP server: it failed with [error]. */
data class ErrorEvent(val error: ServerError)
