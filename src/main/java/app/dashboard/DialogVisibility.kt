package app.dashboard

/** Which dialog the screen shows. */
interface DialogVisibility
