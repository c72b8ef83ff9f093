/*
 * A dialog variant for email setup that carries the current email step.
 */
package app.auth3

import app.steps.EmailStep

data class SetupEmail(val emailStep: EmailStep) : DialogVisibility
