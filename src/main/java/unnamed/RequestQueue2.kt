package unnamed

class RequestQueue2
