/*
 * Lets dashboard code use two types from other packages under local names.
 */
package app.dashboard.listener

typealias DashboardCallback = base.DashboardCallback
typealias DashboardItemListener = app.home.DashboardListener
