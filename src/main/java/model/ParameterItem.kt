package model

import shared.library.elnevio.domain.ElneVioParameter

/** An item that belongs to one graded parameter (the grade videos the score details cards list). */
abstract class ParameterItem(@JvmField val parameter: ElneVioParameter)
