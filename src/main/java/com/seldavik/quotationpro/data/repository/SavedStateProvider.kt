package com.seldavik.quotationpro.data.repository

/** Injected into every BaseActivity (BaseActivity_MembersInjector); no caller uses a member yet. */
class SavedStateProvider
