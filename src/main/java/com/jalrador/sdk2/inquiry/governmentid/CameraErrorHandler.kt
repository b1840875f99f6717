package com.jalrador.sdk2.inquiry.governmentid
