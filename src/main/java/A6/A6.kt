package A6

// androidx.activity.result.contract under its obfuscated names.

typealias b_2 = androidx.activity.result.contract.ActivityResultContract.SynchronousResult<*>
