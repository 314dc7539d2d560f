package com.welveza.andarbahar.modules.cardHistory

import androidx.fragment.app.viewModels

import cardhistory.CardHistoryBaseFragment

import app.network.api.AppRepositoryContract

class FragmentCardHistoryCompose : CardHistoryBaseFragment() {

    lateinit var repository: AppRepositoryContract

    private val viewModel: CardHistoryViewModel by viewModels()
}
