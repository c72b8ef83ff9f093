package app.notifications2

interface NotificationsRepository {

}
