/*
 * Holds a card history screen that extends CardHistoryBaseFragment and gets a CardHistoryViewModel
 * scoped to this fragment.
 */
package com.welveza.andarbahar.modules.cardHistory

import androidx.fragment.app.viewModels

import cardhistory.CardHistoryBaseFragment

import app.network.api.AppRepositoryContract

class FragmentCardHistoryCompose : CardHistoryBaseFragment() {

    lateinit var appDataManager: AppRepositoryContract

    private val viewModel: CardHistoryViewModel by viewModels()
}
