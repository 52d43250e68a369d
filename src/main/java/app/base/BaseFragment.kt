package app.base

import app.fragment.BaseLoggingFragment

/**
 * Common base of the app's fragments: the logging fragment (lifecycle log, and getComponent(), the
 * application's UniversalViewModel, the same one the hosting screen uses).
 */
open class BaseFragment : BaseLoggingFragment()
