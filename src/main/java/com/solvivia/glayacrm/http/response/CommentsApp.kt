package com.solvivia.glayacrm.http.response

/**
 * Only ifShow is mutable after construction; imageArr and attachArr may be null.
 */
data class CommentsApp(
  val id: String,//id
  val comment: String,//内容
  val taskId: Any,
  val time: String,//留言时间
  val type: String,//标题内容
  val userId: Int,//用户id
  val userImage: String,//头像
  var ifShow: Boolean,//是否显示日期
  val isRead: Boolean,
  val userName: String,
  val imageArr: List<Any>?,
  val attachArr: List<AttachArr>?
)
