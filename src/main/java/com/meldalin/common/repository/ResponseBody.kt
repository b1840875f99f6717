package com.meldalin.common.repository

// An encrypted API answer: {"payload": "<IV><cipher text>"}
class ResponseBody(val payload: String?)
