package app.storage

class BooleanStorage
