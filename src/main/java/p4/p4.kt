package p4

typealias ActionSet = status.ActionSet
