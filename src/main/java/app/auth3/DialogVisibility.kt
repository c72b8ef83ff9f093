package app.auth3

/** Which dialog the screen shows. */
interface DialogVisibility
