package analytics

/** The analytics hook handed to view models; nothing is recorded here. */
class Analytics
