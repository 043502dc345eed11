package com.talbetix.func.lantaren.ui.room

import java.util.Comparator

// Orders strings from longest to shortest
val LantaRenActivity22 = Comparator<String> { o1, o2 ->
    compareValues(-o1.length, -o2.length)
}
