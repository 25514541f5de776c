package com.pk.data.serialize

/** A LiveState as its state number; null, or a number no constant has, reads as null. */
object LiveStateSerializer : NullableIntCodeSerializer<LiveState>("LiveState", LiveState.entries, { it.state })

/** A LiveRoomType as its tag; null, or a tag no constant has, reads as null. */
object LiveRoomTypeSerializer : NullableIntCodeSerializer<LiveRoomType>("LiveRoomType", LiveRoomType.entries, { it.tag })
