# Stand-in for the app's ad-ID server: answers a POST to the address that R.string.domain_url
# names, on this machine, with the JSON array held in ad_ids.json beside this file.
import os
import xml.etree.ElementTree as ElementTree
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
STRINGS = os.path.join(HERE, '..', 'src', 'main', 'res', 'values', 'strings.xml')
URL = urlparse(ElementTree.parse(STRINGS).find("string[@name='domain_url']").text)


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        self.rfile.read(int(self.headers.get('Content-Length') or 0))
        if urlparse(self.path).path != URL.path:
            self.send_error(404)
            return
        with open(os.path.join(HERE, 'ad_ids.json'), 'rb') as data:
            body = data.read()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer((URL.hostname, URL.port), Handler).serve_forever()
