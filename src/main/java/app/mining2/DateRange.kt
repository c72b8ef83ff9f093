/*
 * Holds optional start and end bounds; either may be null.
 */
package app.mining2

import D6.u_2

data class DateRange(val from: u_2?, val to: u_2?)
