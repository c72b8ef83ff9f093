package app.observer

/** Which dialog the screen shows. */
interface DialogVisibility
