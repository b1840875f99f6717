package com.jalrador.sdk2.inquiry.selfie
