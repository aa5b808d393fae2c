package com.chat.base.entity

/**
 * The company's module switches (config.moduleConfig); no key is read yet.
 */
class ModuleConfig
