package app.helper

import app.custommsg.CustomerService

/** A customer-service notice to show as an in-app push. */
class CustomerServiceMsgEvent(val msg: CustomerService)
