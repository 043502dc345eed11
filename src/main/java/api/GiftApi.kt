package api

/** The gift service API, app.gift.network.GiftApi. */
typealias GiftApi = app.gift.network.GiftApi
