package com.solvivia.glayacrm.event

/**
 * Has no members, so its type alone carries the meaning.
 */
class CommentRefrushEvent
