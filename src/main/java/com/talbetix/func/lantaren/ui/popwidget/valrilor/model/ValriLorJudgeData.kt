package com.talbetix.func.lantaren.ui.popwidget.valrilor.model

/** The server's answer whether a spin is charged: free_usage is the number of free spins left. */
data class ValriLorJudgeData(val free_usage: Int = 0)
